// Stand-in for Firebase's delegating scheduled future, under its obfuscated name: the settable
// future that a scheduled callable completes (ActionRunnable kind 8).
package P3;

public final class h_2 extends t.g {
}

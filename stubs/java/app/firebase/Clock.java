// Stand-in for the consent SDK's clock, which its factories only hand on.
package app.firebase;

public final class Clock {
}

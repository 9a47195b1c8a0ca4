// Stand-in for the consent SDK's form registry, which its factories only hand on.
package app.firebase;

public final class Registry {
}

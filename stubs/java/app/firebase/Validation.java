// Stand-in for the null check of the libraries' dependency wiring, as the flag module calls it.
package app.firebase;

public final class Validation {
    public static void check(Config config) {
        Preconditions.checkNotNull(config);
    }
}

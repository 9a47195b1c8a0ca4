// Stand-in for the null check of the libraries' dependency wiring.
package app.firebase;

public final class Preconditions {
    public static void checkNotNull(Config config) {
        if (config == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}

// Stand-in for the consent SDK's precondition checks.
package app.firebase;

public final class Checks {

    public static void notNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}

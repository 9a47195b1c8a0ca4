// Stand-in for the measurement precondition check.
package app.check;

public final class Guard {

    public static void ensureNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }
}

/*
 * Static string helpers with no state of their own.
 */
package text;

/**
 * String helpers shared by the store, the gallery paths and the error messages.
 */
public final class Strings {

    /**
     * Compares length characters of a from thisOffset with b from otherOffset.
     */
    public static boolean regionMatches(int thisOffset, int otherOffset, int length, String a, String b, boolean ignoreCase) {
        // The argument order differs from String.regionMatches; out-of-range offsets or lengths
        // give false, not an exception.
        return a.regionMatches(ignoreCase, thisOffset, b, otherOffset, length);
    }

    public static String appendAll(StringBuilder builder, String first, String second) {
        // builder is changed in place, and the result includes anything it already held.
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}

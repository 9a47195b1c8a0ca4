/*
 * Joins prefix, index, separator and size into one message; the private constructor keeps the
 * class static-only.
 */
package app.util;

/**
 * Builds the message of a bad index, e.g. "Invalid index 5, size is 3".
 */
public final class IndexMessage {
    private IndexMessage() {}

    public static String buildMessage(int index, int size, String prefix, String separator) {
        return prefix + index + separator + size;
    }
}

package app.util;

/**
 * Stand-in for androidx.core's Consumer under the name the font callbacks implement.
 */
public interface ResultCallback {
    void accept(Object value);
}

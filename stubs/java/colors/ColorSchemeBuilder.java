package colors;

/**
 * Stand-in for androidx.browser's CustomTabColorSchemeParams.Builder; the launcher sets no
 * colours on it.
 */
public final class ColorSchemeBuilder {
}

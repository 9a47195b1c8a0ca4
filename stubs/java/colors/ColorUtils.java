/*
 * Passes both calls to androidx.core's ColorUtils unchanged.
 */
package colors;

/**
 * Stand-in for androidx.core's ColorUtils as ElevationOverlay uses it.
 */
public final class ColorUtils {
    private ColorUtils() {}

    public static int withAlpha(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }

    public static int compositeColors(int foreground, int background) {
        return androidx.core.graphics.ColorUtils.compositeColors(foreground, background);
    }
}

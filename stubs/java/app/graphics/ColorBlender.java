package app.graphics;

import androidx.core.graphics.ColorUtils;

/**
 * Stand-in for ColorUtils.compositeColors: the first colour laid over the second.
 */
public final class ColorBlender {
    private ColorBlender() {}

    public static int blend(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}

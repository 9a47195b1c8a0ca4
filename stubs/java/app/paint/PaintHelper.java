package app.paint;

import android.text.TextPaint;

/**
 * Stand-in for the outlined Paint.getFontVariationSettings call (API 26).
 */
public final class PaintHelper {
    private PaintHelper() {}

    public static String getFontVariationSettings(TextPaint paint) {
        return paint.getFontVariationSettings();
    }
}

package app.firebase;

import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

/**
 * Stand-in for the outlined PrecomputedText.Params calls (API 28 and 29) of androidx.core's
 * PrecomputedTextCompat: the getters, and the builder chain that makes params from a paint.
 */
public final class TextParamsCompat {
    private TextParamsCompat() {}

    public static TextPaint getPaint(PrecomputedText.Params params) {
        return params.getTextPaint();
    }

    public static TextDirectionHeuristic getDirection(PrecomputedText.Params params) {
        return params.getTextDirection();
    }

    public static int getBreakStrategy(PrecomputedText.Params params) {
        return params.getBreakStrategy();
    }

    public static int getHyphenationFrequency(PrecomputedText.Params params) {
        return params.getHyphenationFrequency();
    }

    public static PrecomputedText.Params.Builder copyPaint(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static PrecomputedText.Params.Builder setBreakStrategy(PrecomputedText.Params.Builder builder, int strategy) {
        return builder.setBreakStrategy(strategy);
    }

    public static PrecomputedText.Params.Builder setHyphenationFrequency(PrecomputedText.Params.Builder builder, int frequency) {
        return builder.setHyphenationFrequency(frequency);
    }

    public static PrecomputedText.Params.Builder setTextDirection(PrecomputedText.Params.Builder builder, TextDirectionHeuristic direction) {
        return builder.setTextDirection(direction);
    }

    public static PrecomputedText.Params applyParams(PrecomputedText.Params.Builder builder) {
        return builder.build();
    }
}

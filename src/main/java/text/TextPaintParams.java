/*
 * Bundles the settings that shape text layout, namely a TextPaint, a direction heuristic, a break
 * strategy and a hyphenation frequency, so they can be compared and hashed by value. An instance
 * is built either from a platform PrecomputedText.Params or from the separate parts. equals and
 * hashCode read attributes off the paint instead of comparing paint objects. Both also switch on
 * the SDK level to decide how locales are read.
 */
package text;

import app.firebase.TextParamsCompat;

import app.paint.PaintHelper;
import app.locale.TextLocaleCompat;

import android.os.Build;
import android.os.LocaleList;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextPaintParams {
    public final TextPaint paint;
    public final TextDirectionHeuristic textDirection;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    /**
     * Copies the four values out of an existing platform Params through TextParamsCompat.
     */
    public TextPaintParams(PrecomputedText.Params params) {
        paint = TextParamsCompat.getPaint(params);
        textDirection = TextParamsCompat.getDirection(params);
        breakStrategy = TextParamsCompat.getBreakStrategy(params);
        hyphenationFrequency = TextParamsCompat.getHyphenationFrequency(params);
    }

    public TextPaintParams(TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic, int breakStrategy, int hyphenationFrequency) {
        // On API 29 and later the values first pass through TextParamsCompat's chain of setters;
        // on every level the fields below are set from the arguments.
        if (Build.VERSION.SDK_INT >= 29) {
            TextParamsCompat.applyParams(TextParamsCompat.setTextDirection(TextParamsCompat.setHyphenationFrequency(TextParamsCompat.setBreakStrategy(TextParamsCompat.copyPaint(textPaint), breakStrategy), hyphenationFrequency), textDirectionHeuristic));
        }
        // The caller's paint object is stored as given, so later changes to it change what equals
        // and hashCode see.
        paint = textPaint;
        textDirection = textDirectionHeuristic;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextPaintParams)) {
            return false;
        }
        TextPaintParams textPaintParams = (TextPaintParams) obj;
        // The integer checks run before any paint attribute is read.
        if (!(breakStrategy == textPaintParams.breakStrategy)) {
            return false;
        }
        if (!(hyphenationFrequency == textPaintParams.hyphenationFrequency)) {
            return false;
        }
        TextPaint textPaint = paint;
        // Compares size, scale, skew, letter spacing, font feature settings (null-safe through
        // TextUtils.equals) and flags.
        if (textPaint.getTextSize() != textPaintParams.paint.getTextSize() || textPaint.getTextScaleX() != textPaintParams.paint.getTextScaleX() || textPaint.getTextSkewX() != textPaintParams.paint.getTextSkewX() || textPaint.getLetterSpacing() != textPaintParams.paint.getLetterSpacing() || !TextUtils.equals(textPaint.getFontFeatureSettings(), textPaintParams.paint.getFontFeatureSettings()) || textPaint.getFlags() != textPaintParams.paint.getFlags()) {
            return false;
        }
        // From API 24 the LocaleList is compared null-safely; older levels compare the single
        // Locale, which must be non-null on this paint.
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList list = TextLocaleCompat.getTextLocales(textPaint);
            if (!Objects.equals(TextLocaleCompat.getTextLocales(textPaintParams.paint), list)) {
                return false;
            }
        } else if (!textPaint.getTextLocale().equals(textPaintParams.paint.getTextLocale())) {
            return false;
        }
        // Two null typefaces count as equal.
        if (textPaint.getTypeface() == null) {
            if (textPaintParams.paint.getTypeface() != null) {
                return false;
            }
        } else if (!textPaint.getTypeface().equals(textPaintParams.paint.getTypeface())) {
            return false;
        }
        // Direction heuristics compare by identity, so two distinct heuristic objects are unequal
        // even if they behave alike.
        return textDirection == textPaintParams.textDirection;
    }

    @Override
    public final int hashCode() {
        TextDirectionHeuristic textDirectionHeuristic = textDirection;
        int sdkInt = Build.VERSION.SDK_INT;
        int frequency = hyphenationFrequency;
        int strategy = breakStrategy;
        TextPaint textPaint = paint;
        // Same API-level split as equals, so the locale part of the hash is the value that equals
        // compares.
        if (sdkInt >= 24) {
            return Objects.hash(Float.valueOf(textPaint.getTextSize()), Float.valueOf(textPaint.getTextScaleX()), Float.valueOf(textPaint.getTextSkewX()), Float.valueOf(textPaint.getLetterSpacing()), Integer.valueOf(textPaint.getFlags()), TextLocaleCompat.getTextLocales(textPaint), textPaint.getTypeface(), Boolean.valueOf(textPaint.isElegantTextHeight()), textDirectionHeuristic, Integer.valueOf(strategy), Integer.valueOf(frequency));
        }
        return Objects.hash(Float.valueOf(textPaint.getTextSize()), Float.valueOf(textPaint.getTextScaleX()), Float.valueOf(textPaint.getTextSkewX()), Float.valueOf(textPaint.getLetterSpacing()), Integer.valueOf(textPaint.getFlags()), textPaint.getTextLocale(), textPaint.getTypeface(), Boolean.valueOf(textPaint.isElegantTextHeight()), textDirectionHeuristic, Integer.valueOf(strategy), Integer.valueOf(frequency));
    }

    @Override
    public final String toString() {
        // For a 14px paint the output starts {textSize=14.0, textScaleX=1.0, and ends with
        // hyphenationFrequency and a closing brace.
        StringBuilder sb = new StringBuilder("{");
        TextPaint textPaint = paint;
        sb.append("textSize=" + textPaint.getTextSize());
        sb.append(", textScaleX=" + textPaint.getTextScaleX());
        sb.append(", textSkewX=" + textPaint.getTextSkewX());
        int sdkInt = Build.VERSION.SDK_INT;
        sb.append(", letterSpacing=" + textPaint.getLetterSpacing());
        sb.append(", elegantTextHeight=" + textPaint.isElegantTextHeight());
        if (sdkInt >= 24) {
            sb.append(", textLocale=" + TextLocaleCompat.getTextLocales(textPaint));
        } else {
            sb.append(", textLocale=" + textPaint.getTextLocale());
        }
        sb.append(", typeface=" + textPaint.getTypeface());
        // Font variation settings are read only on API 26 and later, where Paint provides them.
        if (sdkInt >= 26) {
            sb.append(", variationSettings=" + PaintHelper.getFontVariationSettings(textPaint));
        }
        sb.append(", textDir=" + textDirection);
        sb.append(", breakStrategy=" + breakStrategy);
        sb.append(", hyphenationFrequency=" + hyphenationFrequency);
        sb.append("}");
        return sb.toString();
    }
}

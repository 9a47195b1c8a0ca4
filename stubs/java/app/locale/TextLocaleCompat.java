package app.locale;

import android.os.LocaleList;
import android.text.TextPaint;

/**
 * Stand-in for the outlined TextPaint.getTextLocales call (API 24).
 */
public final class TextLocaleCompat {
    private TextLocaleCompat() {}

    public static LocaleList getTextLocales(TextPaint paint) {
        return paint.getTextLocales();
    }
}

package tabs;

import android.os.LocaleList;

/**
 * Stand-in for androidx.browser's default locale lookup: the first adjusted default locale's tag,
 * or null.
 */
public final class LanguageTags {
    private LanguageTags() {}

    public static String current() {
        LocaleList locales = LocaleList.getAdjustedDefault();
        return locales.size() > 0 ? locales.get(0).toLanguageTag() : null;
    }
}

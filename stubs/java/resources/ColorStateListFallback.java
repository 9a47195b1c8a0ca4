package resources;

import android.content.res.ColorStateList;
import android.content.res.Resources;

/**
 * Stand-in for ResourcesCompat's fallback: the platform's own colour state list lookup.
 */
public final class ColorStateListFallback {
    private ColorStateListFallback() {}

    public static ColorStateList loadFallback(Resources resources, int id, Resources.Theme theme) {
        return resources.getColorStateList(id, theme);
    }
}

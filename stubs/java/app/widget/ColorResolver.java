/*
 * Every method passes straight through to AppCompat's ThemeUtils, and the state arrays mirror its
 * state sets.
 */
package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.ThemeUtils;

/**
 * Stand-in for AppCompat's ThemeUtils: colours of theme attributes, and the state sets of the
 * tint lists built from them.
 */
public final class ColorResolver {
    public static final int[] DISABLED = {-android.R.attr.state_enabled};
    public static final int[] FOCUSED = {android.R.attr.state_focused};
    public static final int[] PRESSED = {android.R.attr.state_pressed};
    public static final int[] CHECKED = {android.R.attr.state_checked};
    public static final int[] EMPTY = new int[0];

    private ColorResolver() {}

    public static int getColor(Context context, int attr) {
        return ThemeUtils.getThemeAttrColor(context, attr);
    }

    public static int getDisabledColor(Context context, int attr) {
        return ThemeUtils.getDisabledThemeAttrColor(context, attr);
    }

    public static ColorStateList getColorStateList(Context context, int attr) {
        return ThemeUtils.getThemeAttrColorStateList(context, attr);
    }
}

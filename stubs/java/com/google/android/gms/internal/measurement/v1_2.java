// Stand-in for the colour and array helpers merged into this class: hands on to Material's
// MaterialColors.
package com.google.android.gms.internal.measurement;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

public final class v1_2 {

    /**
     * Throws NullPointerException when one of the first count elements is null.
     */
    public static void c(int count, Object[] elements) {
        for (int i = 0; i < count; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
    }

    /**
     * The colour the theme attribute resolves to, or the default when it does not resolve.
     */
    public static int k(Context context, int attr, int defaultColor) {
        return MaterialColors.getColor(context, attr, defaultColor);
    }

    /**
     * The overlay colour, its alpha scaled by fraction, drawn over the background colour.
     */
    public static int t(float fraction, int background, int overlay) {
        return MaterialColors.layer(background, overlay, fraction);
    }
}

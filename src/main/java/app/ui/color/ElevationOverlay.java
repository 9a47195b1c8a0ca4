/*
 * Tints a surface color by elevation, using settings read from theme attributes plus the screen
 * density, all captured once at construction. applyAlpha returns the color unchanged unless
 * overlays are enabled and the opaque color equals alphaThreshold. Otherwise it maps elevation to
 * a fraction, blends through v1_2.t with minAlpha, may layer overlayColor on top at a fixed low
 * alpha, and then restores the input's alpha.
 */
package app.ui.color;

import colors.ColorUtils;

import android.content.Context;
import android.graphics.Color;

import com.google.android.gms.internal.measurement.v1_2;

public final class ElevationOverlay {
    /**
     * Math.round of 5.1 gives 5, so the accent is laid on at alpha 5 out of 255.
     */
    public static final int OVERLAY_ACCENT_COLOR_ALPHA = (int) Math.round(5.1000000000000005);
    public final boolean enabled;
    public final int alphaThreshold;
    public final float density;
    public final int minAlpha;
    public final int overlayColor;

    public ElevationOverlay(Context ic) {
        boolean resolvedEnabled = attrs.PrefsUtil.getBoolean(ic, 2130903435, false);
        int resolvedMinAlpha = v1_2.k(ic, 2130903434, 0);
        int resolvedOverlayColor = v1_2.k(ic, 2130903433, 0);
        int resolvedAlphaThreshold = v1_2.k(ic, 2130903311, 0);
        float resolvedDensity = ic.getResources().getDisplayMetrics().density;
        this.enabled = resolvedEnabled;
        this.minAlpha = resolvedMinAlpha;
        this.overlayColor = resolvedOverlayColor;
        this.alphaThreshold = resolvedAlphaThreshold;
        this.density = resolvedDensity;
    }

    public final int applyAlpha(int color, float elevation) {
        float res;
        int compositeColors;
        if (!this.enabled || ColorUtils.withAlpha(color, 255) != this.alphaThreshold) {
            return color;
        }
        float currentDensity = this.density;
        if (currentDensity <= 0.0f || elevation <= 0.0f) {
            res = 0.0f;
        } else {
            // For example, elevation 4 at density 2 gives log1p(2) ≈ 1.0986; times 4.5 plus 2
            // gives ≈ 6.94, and dividing by 100 gives ≈ 0.069. Large elevations are capped at 1.
            res = Math.min((((float) Math.log1p(elevation / currentDensity)) * 4.5f + 2.0f) / 100.0f, 1.0f);
        }
        // The input alpha is saved here because blending works on the opaque color, and the alpha
        // is put back on the final result.
        int alpha = Color.alpha(color);
        int minAlphaValue = this.minAlpha;
        int layered = v1_2.t(res, ColorUtils.withAlpha(color, 255), minAlphaValue);
        if (res > 0.0f && this.overlayColor != 0) {
            compositeColors = ColorUtils.compositeColors(ColorUtils.withAlpha(this.overlayColor, OVERLAY_ACCENT_COLOR_ALPHA), layered);
        } else {
            compositeColors = layered;
        }
        return ColorUtils.withAlpha(compositeColors, alpha);
    }
}

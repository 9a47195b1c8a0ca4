package app.widget;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;

import androidx.appcompat.widget.ResourceManagerInternal;

/**
 * Stand-in for AppCompat's tint colour filters: cached PorterDuff filters, SRC_IN by default.
 */
public final class TintFilters {
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;

    private TintFilters() {}

    public static ColorFilter createFilter(int color, PorterDuff.Mode mode) {
        return ResourceManagerInternal.getPorterDuffColorFilter(color, mode);
    }
}

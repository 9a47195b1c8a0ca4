package app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

/**
 * Stand-in for AppCompat's ResourceManagerInternal as the tint hooks use it: a drawable by id.
 */
public final class DrawableLookup {
    public Drawable getDrawable(Context context, int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }
}

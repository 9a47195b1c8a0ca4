/*
 * Sets adjustViewBounds on each ImageView added directly to the observed group, so its bounds
 * follow the drawable's aspect ratio. Other children and removals are ignored.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class ImageAdjustListener implements ViewGroup.OnHierarchyChangeListener {

    @Override
    public final void onChildViewAdded(View parent, View child) {
        // Only direct children reach this callback; nested image views are not adjusted.
        if (child instanceof ImageView) {
            ImageView iv = (ImageView) child;
            iv.setAdjustViewBounds(true);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {}
}

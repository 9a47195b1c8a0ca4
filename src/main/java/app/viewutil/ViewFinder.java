/*
 * Searches each direct child of a layout root for a view id and returns the first match, or null
 * when none holds it.
 */
package app.viewutil;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds a view by id below the direct children of a layout root, as generated view bindings do.
 * Returns null when no child holds the id.
 */
public final class ViewFinder {
    private ViewFinder() {}

    public static View findChildViewById(View rootView, int id) {
        // A plain View has no children to search, so the lookup gives null.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        // Children are searched in index order, so when two subtrees hold the id the earlier child
        // wins; the root's own id is never checked.
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}

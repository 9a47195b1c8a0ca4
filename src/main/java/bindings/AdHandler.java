/*
 * Immutable holder of one list screen's views (root, banner frame, list frame, list and toolbar)
 * plus an int kind.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of app_list_activity: the root, the banner frame, the frame of the list that hosts the loading
 * overlay, the list and the toolbar.
 */
public final class AdHandler {
    public final LinearLayout main;
    public final FrameLayout adContainer;
    public final FrameLayout listFrame;
    public final RecyclerView list;
    public final MaterialToolbar bar;
    /**
     * Only stored; nothing here reads kind.
     */
    public final int kind;

    /**
     * Two FrameLayout parameters come in a row, adContainer then listFrame, so swapping them
     * compiles but misplaces the banner.
     */
    public AdHandler(LinearLayout main, FrameLayout adContainer, FrameLayout listFrame,
            RecyclerView list, MaterialToolbar bar, int kind) {
        this.main = main;
        this.adContainer = adContainer;
        this.listFrame = listFrame;
        this.list = list;
        this.bar = bar;
        this.kind = kind;
    }
}

/*
 * Groups the views one screen layout needs, so its activity reads them as fields instead of
 * searching the view tree again. All fields are final and fixed at construction.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of the gallery and voice-player screens, which share one shape: the root frame, the frame
 * around the toolbar (container), the list and the toolbar.
 */
public final class ScreenBinding {
    public final FrameLayout root;
    public final FrameLayout container;
    public final FrameLayout frame;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    /**
     * Stores each view exactly as passed, in declaration order, with no lookups or checks of its
     * own.
     */
    public ScreenBinding(FrameLayout root, FrameLayout container, FrameLayout frame,
            RecyclerView recyclerView, MaterialToolbar toolbar) {
        this.root = root;
        this.container = container;
        this.frame = frame;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}

/*
 * Holds the views of the showcase layout for ShowCaseActivity: the six-argument constructor stores
 * the root frame, button, inner layout, ShowCaseView and the message and title texts exactly as
 * given.
 */
package models;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import quavotro.unseen.hidelastseen.ui.views.ShowCaseView;

/**
 * Views of activity_show_case. The int form holds no views; ShowCaseActivity keeps one only as a
 * marker.
 */
public final class ActivityShowcaseBinding {
    public final FrameLayout root;
    public final MaterialButton button;
    public final LinearLayout layout;
    public final ShowCaseView showCaseView;
    public final TextView messageView;
    public final TextView titleView;

    public ActivityShowcaseBinding(int kind) {
        // kind is neither stored nor read, and every view field stays null, so touching a view of
        // this form throws NullPointerException.
        this(null, null, null, null, null, null);
    }

    public ActivityShowcaseBinding(FrameLayout root, MaterialButton button, LinearLayout layout,
            ShowCaseView showCaseView, TextView messageView, TextView titleView) {
        this.root = root;
        this.button = button;
        this.layout = layout;
        this.showCaseView = showCaseView;
        this.messageView = messageView;
        this.titleView = titleView;
    }
}

/*
 * Builds a centered TextView for an empty list and attaches it so it fills the given container,
 * plus two static flags shared across the app.
 */
package helpers;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The empty-state text of a list: show() lays emptyText across container, and callers remove it
 * from container once items exist. The int form carries no views. listShown and chatShown are
 * true while the main list or a chat is in front.
 */
public final class CrashOptions {
    /**
     * Static, so one value is shared by every instance and screen.
     */
    public static boolean listShown;
    public static boolean chatShown;

    public final FrameLayout container;
    public final TextView emptyText;

    public CrashOptions(int kind) {
        container = null;
        emptyText = null;
    }

    public CrashOptions(Activity activity, FrameLayout container, String text) {
        this.container = container;
        emptyText = new TextView(activity);
        emptyText.setText(text);
        emptyText.setGravity(Gravity.CENTER);
    }

    // Showing twice keeps a single text in the container
    public final void show() {
        // An added TextView already has a parent, so this check skips a second addView, which
        // would throw because a view can have only one parent.
        if (emptyText.getParent() == null) {
            container.addView(emptyText, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}

/*
 * Captures a target view's size and window position and starts ShowCaseActivity with them, the
 * title and the message as extras.
 */
package hints;

import android.content.Intent;
import android.view.View;

import quavotro.unseen.hidelastseen.ui.activities.MainActivity;
import quavotro.unseen.hidelastseen.ui.activities.ShowCaseActivity;

/**
 * A coach mark on one view of the main screen: ShowCaseActivity marks the view's place and shows
 * the title and message beside it.
 */
public final class HintOverlay {
    public final MainActivity activity;
    public final View target;
    public final String title;
    public final String message;

    public HintOverlay(MainActivity activity, View target, String title, String message) {
        this.activity = activity;
        this.target = target;
        this.title = title;
        this.message = message;
    }

    /**
     * Call after layout; before it, width, height and location are all 0, so the mark would sit at
     * the window's corner with no size.
     */
    public final void show() {
        int[] location = new int[2];
        this.target.getLocationInWindow(location);
        Intent intent = new Intent(this.activity, ShowCaseActivity.class);
        intent.putExtra("extra_width", this.target.getWidth());
        intent.putExtra("extra_height", this.target.getHeight());
        // Coordinates go as floats while width and height stay ints, so the receiver must read
        // them with the matching getFloatExtra and getIntExtra.
        intent.putExtra("extra_x", (float) location[0]);
        intent.putExtra("extra_y", (float) location[1]);
        intent.putExtra("extra_title", this.title);
        intent.putExtra("extra_message", this.message);
        this.activity.startActivity(intent);
    }
}

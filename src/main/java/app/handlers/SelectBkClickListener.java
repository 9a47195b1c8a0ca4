/*
 * Routes a tap to one of six highlightMode methods of SelectBkActivity, chosen by the action fixed
 * at construction: 0 to 4 map to modes 1 to 5, and any other value, negative ones included, maps
 * to mode 6.
 */
package app.handlers;

import android.view.View;

import quavotro.unseen.hidelastseen.ui.activities.SelectBkActivity;

public final class SelectBkClickListener implements View.OnClickListener {
    public final int action;
    public final SelectBkActivity activity;

    public SelectBkClickListener(
            SelectBkActivity activity,
            int action
    ) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0 -> activity.highlightMode1();
            case 1 -> activity.highlightMode2();
            case 2 -> activity.highlightMode3();
            case 3 -> activity.highlightMode4();
            case 4 -> activity.highlightMode5();
            default -> activity.highlightMode6();
        }
    }
}

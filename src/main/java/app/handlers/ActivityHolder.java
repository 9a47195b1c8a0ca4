package app.handlers;

import quavotro.unseen.hidelastseen.ui.activities.MainActivity;

/**
 * Holds a reference to the MainActivity.
 */
public final class ActivityHolder {

    public final MainActivity activity;

    /**
     * Holding this beyond the activity's life keeps the activity in memory.
     */
    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }

}

package app.handlers;

import quavotro.unseen.hidelastseen.ui.activities.MainActivity;

/**
 * Holds a reference to the MainActivity. Once Mobile Ads has started, it sets up the main
 * screen's ads on the UI thread.
 */
public final class ActivityHolder implements app.adsapi.InitializationListener {

    public final MainActivity activity;

    /**
     * Holding this beyond the activity's life keeps the activity in memory.
     */
    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitialized() {
        activity.runOnUiThread(new MainActionRunnable(activity, 1));
    }
}

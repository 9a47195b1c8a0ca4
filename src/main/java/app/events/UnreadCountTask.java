/*
 * Runs the unread-count query for one package on whatever thread executes the task. It then hands
 * the result, with the row's badge views, to the UI thread, since views may only be touched there.
 */
package app.events;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.apps.WatchedAppListAdapter;
import app.handlers.TaskRunnable;
import app.notification.NotificationStore;

/**
 * Counts the unread messages of a main-list row off the UI thread, then shows the count in the
 * row's badge with TaskRunnable on the UI thread.
 */
public final class UnreadCountTask implements Runnable {
    public final WatchedAppListAdapter adapter;
    public final String packageName;
    public final FrameLayout badge;
    public final TextView countView;
    public final int kind;

    public UnreadCountTask(WatchedAppListAdapter adapter, String packageName, FrameLayout badge, TextView countView, int kind) {
        this.adapter = adapter;
        this.packageName = packageName;
        this.badge = badge;
        this.countView = countView;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.adapter.store.getClass();
        // Counts by package name alone; the badge views are only carried through to the UI-thread
        // step.
        int count = NotificationStore.countUnreadRows(this.packageName);
        Activity activity = this.adapter.activity;
        // With no activity the badge keeps whatever it showed.
        if (activity != null) {
            // TaskRunnable gets the count along with both views and does the drawing on the UI
            // thread.
            activity.runOnUiThread(new TaskRunnable(count, this.badge, this.countView));
        }
    }
}

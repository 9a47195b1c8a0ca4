/*
 * Kind selects the role; for deletion one instance serves as both the dialog's confirm callback
 * and the background task. confirm takes a snapshot of the selected AppInfoModel rows and queues
 * this object on NotificationStore's executor; run then clears each package's stored data and
 * posts MultiTask back to the UI thread.
 */
package core;

import java.util.ArrayList;

import app.background.tasks.MultiTask;
import app.dialog.ConfirmCallback;
import app.holders.AppInfoModel;
import app.listeners.Callback;
import app.notification.NotificationStore;

import quavotro.unseen.hidelastseen.ui.activities.MainActivity;

/**
 * Holds one value in w; kind says what for. Kind 12 builds an ad request, which carries nothing.
 * Kind 29 builds a product details query: w is its product list. Kind 15 deletes the main screen's
 * selected apps once the user confirms: w is the MainActivity.
 */
public class ValueHolder implements ConfirmCallback, Runnable {
    public final int kind;
    public Object w;
    /**
     * Filled by confirm and read by run on the executor thread; rows selected after confirming are
     * not in the snapshot, so they are kept.
     */
    public ArrayList selected;

    public ValueHolder(int kind) {
        this.kind = kind;
    }

    // The flag only keeps this form apart from the others.
    public ValueHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    public ValueHolder(MainActivity activity, int kind) {
        this.kind = kind;
        this.w = activity;
    }

    /**
     * The selected rows are taken now. Their chats and their watched entries leave the store on
     * its executor.
     */
    @Override
    public final void confirm() {
        ArrayList items = ((MainActivity) w).appAdapter.items;
        selected = new ArrayList();
        for (int i = 0; i < items.size(); i++) {
            if (((AppInfoModel) items.get(i)).selected) {
                selected.add(items.get(i));
            }
        }
        NotificationStore.executor.execute(this);
    }

    // After the store, MultiTask 4 drops the rows from the list on the UI thread.
    @Override
    public final void run() {
        // Only the MainActivity constructor sets w, so confirm and run need that form.
        MainActivity activity = (MainActivity) w;
        for (int i = 0; i < selected.size(); i++) {
            String packageName = ((AppInfoModel) selected.get(i)).packageName;
            NotificationStore.DeleteAll(packageName);
            NotificationStore.deletePackage(packageName);
        }
        // Posted only after every package is cleared, so the list never drops a row whose data is
        // still stored.
        activity.runOnUiThread(new MultiTask(activity.appAdapter, selected, new Callback(this), 4));
    }
}

/*
 * Loads the watched-app list in two stages. Kind 0 adds every stored package name to the adapter's
 * packageNames, then posts kind 1 through the activity's runOnUiThread. Kind 1 wraps each name in
 * an AppInfoModel, refreshes the whole list, shows the list if the placeholder's w flag is set,
 * and then removes or shows the empty-state text depending on whether any rows exist.
 */
package app.apps;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ActivityMainBinding;
import app.handlers.BillingListener;
import app.holders.AppInfoModel;
import app.notification.NotificationStore;
import helpers.CrashOptions;
import quavotro.unseen.hidelastseen.ui.activities.MainActivity;

import java.util.ArrayList;

public final class ListLoadTask implements Runnable {
    public final int kind;
    public final WatchedAppListAdapter adapter;
    public final BillingListener host;

    public ListLoadTask(WatchedAppListAdapter adapter, BillingListener host, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    WatchedAppListAdapter adapter = this.adapter;
                    ArrayList packageNames = adapter.packageNames;
                    adapter.store.getClass();
                    // MainActivity.onResume clears packageNames before it queues this, so each
                    // load lists every package once.
                    packageNames.addAll(NotificationStore.getAllPackageNames());
                    Activity activity = adapter.activity;
                    if (activity != null) {
                        // When activity is null, the names stay in packageNames but no rows are
                        // built.
                        activity.runOnUiThread(new ListLoadTask(adapter, this.host, 1));
                    }
                    return;
                }
            default:
                {
                    // Each name in packageNames becomes a new model appended to items; items is
                    // not cleared here, so any existing entries stay ahead of the new ones.
                    int i = 0;
                    WatchedAppListAdapter adapter2;
                    while (true) {
                        adapter2 = this.adapter;
                        ArrayList packageNames2 = adapter2.packageNames;
                        if (i >= packageNames2.size()) {
                            break;
                        }
                        AppInfoModel model = new AppInfoModel();
                        model.packageName = (String) packageNames2.get(i);
                        adapter2.items.add(model);
                        i++;
                    }
                    // One full refresh covers every appended row, whatever the count.
                    adapter2.notifyDataSetChanged();
                    MainActivity host = this.host.activity;
                    if (host.placeholderView.w) {
                        ((RecyclerView) ((ActivityMainBinding) host.holder.primary).appList).setVisibility(View.VISIBLE);
                        host.placeholderView.a();
                    }
                    // The check reads host.appAdapter; with at least one row the empty text is
                    // removed from its container, and with none emptyView.show() runs.
                    if (host.appAdapter.items.size() > 0) {
                        CrashOptions emptyView = host.emptyView;
                        TextView view = (TextView) emptyView.emptyText;
                        ((FrameLayout) emptyView.container).removeView(view);
                        return;
                    }
                    host.emptyView.show();
                    return;
                }
        }
    }
}

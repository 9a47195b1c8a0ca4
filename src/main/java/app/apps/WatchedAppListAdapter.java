/*
 * Watched apps are shown as rows, and the user can select several of them. Each bind starts
 * separate background jobs for the name with date and time, for the icon, and for the unread
 * label, and each job writes into the bound holder's views. Selection is stored on each
 * AppInfoModel's selected flag. Clearing the selection, or deselecting the last selected row,
 * hides the main screen's search and ends selection mode.
 */
package app.apps;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.background.tasks.MultiTask;
import app.events.UnreadCountTask;
import app.holders.AppInfoModel;
import app.holders.AppViewHolder;
import cache.ImageLruCache;
import app.notification.NotificationStore;
import app.task.ActionRunnable;
import helpers.CrashOptions;

import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.ui.activities.MainActivity;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Adapter over items, with one AppInfoModel per app. ListLoadTask fills packageNames off the UI
 * thread and builds items from it on the UI thread.
 */
public final class WatchedAppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final MainActivity activity;
    public final ImageLruCache bitmapHelper;
    public final NotificationStore store;
    /**
     * Every entry must be an AppInfoModel, because binding and the selection methods cast each
     * entry to that type.
     */
    public final ArrayList items;
    public final NotificationStore labelCache;
    public final CrashOptions iconCache;
    public final ArrayList changedPositions;
    public final ScheduledExecutorService executor;
    public final LayoutInflater inflater;
    public final MainActivity mainActivity;
    public final MainActivity mainActivityRef;
    /**
     * Of the MainActivity references, mainView is the one the selection methods use to hide the
     * search.
     */
    public final MainActivity mainView;
    public final Handler handler;
    public final PackageManager packageManager;
    /**
     * The methods shown only ever set this to false, and clearSelection does nothing while it is
     * already false.
     */
    public boolean selectionMode;
    public final ActionRunnable changeNotifier;
    /**
     * Rows read their package from each AppInfoModel in items, not from this list.
     */
    public final ArrayList packageNames;

    public WatchedAppListAdapter(MainActivity activity, RecyclerView recyclerView, MainActivity actView, MainActivity mainView, MainActivity mainActivityRef) {
        this.items = new ArrayList();
        this.store = new NotificationStore();
        this.packageNames = new ArrayList();
        this.iconCache = new CrashOptions(10);
        this.bitmapHelper = new ImageLruCache(8);
        this.labelCache = new NotificationStore(10);
        // The pool gets half the processor count. For example, 8 cores give 4 core threads, and 1
        // core gives 0.
        this.executor = Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors() / 2);
        this.changedPositions = new ArrayList();
        // Work posted to this handler runs on the main thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.mainActivity = actView;
        this.mainActivityRef = mainActivityRef;
        this.mainView = mainView;
        this.packageManager = activity.getPackageManager();
        // A single ActionRunnable of kind 11 is built here with the RecyclerView and then kept for
        // the life of the adapter.
        this.changeNotifier = new ActionRunnable(this, 11, recyclerView);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Each bind queues loading by package name. Name, date and time use the shared
     * NotificationStore executor, the icon uses this adapter's pool, and the label uses the shared
     * executor again. Listeners are replaced on every bind, so a recycled holder acts on its new
     * item.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AppViewHolder appViewHolder = (AppViewHolder) viewHolder;
        AppInfoModel appInfoModel = (AppInfoModel) this.items.get(i);
        NotificationStore.executor.execute(new AppInfoTask(this, appInfoModel.packageName, appViewHolder.nameView, appViewHolder.dateView, appViewHolder.timeView));
        this.executor.execute(new MultiTask(this, appInfoModel.packageName, appViewHolder.iconView, 5));
        NotificationStore.executor.execute(new UnreadCountTask(this, appInfoModel.packageName, appViewHolder.layout, appViewHolder.labelView, 1));
        // Long click uses kind 2 and plain click kind 0; both get this row's model and holder.
        appViewHolder.clickView.setOnLongClickListener(new ItemLongClickListener(this, appInfoModel, appViewHolder, 2));
        appViewHolder.clickView.setOnClickListener(new ItemClickHandler(this, appInfoModel, appViewHolder, 0));
        // Both branches set selectedView and checkIcon, so a recycled holder never keeps the
        // previous row's highlight.
        if (appInfoModel.selected) {
            appViewHolder.selectedView.setBackgroundColor(this.activity.getResources().getColor(R.color.selected_row));
            appViewHolder.checkIcon.setVisibility(View.VISIBLE);
            return;
        }
        appViewHolder.selectedView.setBackground(null);
        appViewHolder.checkIcon.setVisibility(View.INVISIBLE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AppViewHolder(this.inflater.inflate(R.layout.item_watched_app, viewGroup, false));
    }

    /**
     * This is a linear scan over all rows, repeated on every selection tap.
     */
    public final int countSelected() {
        // For example, five rows with the second and fourth selected return 2.
        int count = 0;
        for (int i = 0; i < this.items.size(); i++) {
            if (((AppInfoModel) this.items.get(i)).selected) {
                count++;
            }
        }
        return count;
    }

    /**
     * It does nothing outside selection mode. It clears every flag, refreshes all rows, then
     * leaves the mode.
     */
    public final void clearSelection() {
        if (this.selectionMode) {
            for (int i = 0; i < this.items.size(); i++) {
                ((AppInfoModel) this.items.get(i)).selected = false;
            }
            // A full refresh is used because any row may have lost its highlight.
            notifyDataSetChanged();
            this.mainView.hideSearch();
            this.selectionMode = false;
        }
    }

    public final void toggleSelection(AppInfoModel appInfoModel, int i) {
        // Only row i is rebound, so i must be this model's current position or the wrong row
        // redraws.
        appInfoModel.selected = !appInfoModel.selected;
        notifyItemChanged(i);
        // Deselecting the last selected row leaves selection mode on its own, so no separate exit
        // call is needed.
        if (!appInfoModel.selected && countSelected() <= 0) {
            // The search is hidden before the flag is cleared, in the same order as
            // clearSelection. Selecting a row never turns the mode on here.
            this.mainView.hideSearch();
            this.selectionMode = false;
        }
    }
}

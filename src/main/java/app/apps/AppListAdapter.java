/*
 * Backs a list of installed apps that the user can tick for watching. The constructor turns the
 * given ApplicationInfo entries into AppItems, keeps a copy in allApps and may start loading a
 * native ad. Binding fills each row, ticks it when its package is in the shared selectedPackages
 * list, and attaches CheckBoxClickListeners. Those listeners call savePackageState, which hands
 * the change to a BackgroundTask on NotificationStore's executor, and that task refills
 * selectedPackages from the database.
 */
package app.apps;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.checkbox.MaterialCheckBox;

import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.customads.AdUnitIdSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;

import recycler.ViewHolder;
import recycler.ListAdapter2;

import app.firebase.AppStateHolder;

import app.notification.NotificationStore;

import app.ads.AdHandler;

import app.model.AppViewHolder;

import app.model.AppItem;

/**
 * apps holds the rows on screen. allApps keeps the full list that filter() rebuilds apps
 * from.
 */
public final class AppListAdapter extends ListAdapter2 {
    public final ArrayList apps = new ArrayList<>();
    public final ArrayList allApps = new ArrayList<>();
    public final NotificationStore database = new NotificationStore();
    public final Activity activity;
    public final LayoutInflater inflater;
    /**
     * Shared with BackgroundTask, which clears and refills it under its own monitor, so readers
     * lock on it too. Its size drives the five-app limit in CheckBoxClickListener.
     */
    public final ArrayList selectedPackages;
    public final AppStateHolder preferences;
    public final AppStateHolder searchFilter;
    /**
     * Stays null when the constructor skips ad loading; onBindViewHolder checks for that before
     * attaching.
     */
    public AdHandler adView;

    public AppListAdapter(Activity activity, ArrayList packNames, ArrayList selectedPackages) {
        this.activity = activity;
        this.selectedPackages = selectedPackages;
        this.inflater = LayoutInflater.from(activity);
        this.searchFilter = new AppStateHolder(activity, 3);
        this.preferences = new AppStateHolder(activity, 2);
        PackageManager packageManager = activity.getPackageManager();
        // Null entries are skipped, so apps may be shorter than packNames. Labels and icons are
        // loaded here, on the constructing thread.
        for (int i2 = 0; i2 < packNames.size(); i2 = i2 + 1) {
            AppItem tmpItem = new AppItem();
            ApplicationInfo tmp = (ApplicationInfo) packNames.get(i2);
            if (tmp != null) {
                tmpItem.label = tmp.loadLabel(packageManager).toString();
                tmpItem.packageName = tmp.packageName;
                tmpItem.icon = tmp.loadIcon(packageManager);
                this.apps.add(tmpItem);
            }
        }
        this.allApps.addAll(apps);
        // No ad is requested for an empty list or when searchFilter.alwaysTrue() returns true.
        if (!apps.isEmpty() && !this.searchFilter.alwaysTrue()) {
            String adUnitId = new AdUnitIdSource().getAdUnit(6);
            this.adView = new AdHandler(this.activity, adUnitId, R.layout.native_ad_row);
            this.adView.load();
        }
    }

    @Override
    public final int getItemCount() {
        return this.apps.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        AppViewHolder appHolder = (AppViewHolder) holder;
        int holderPosition = appHolder.getPosition();
        LinearLayout adContainer = appHolder.adContainer;
        // Every 25th row hosts an ad
        if (holderPosition % 25 == 0) {
            if (this.activity != null && this.adView != null) {
                this.adView.attachTo(adContainer);
            }
        } else {
            // Rows are recycled, so a non-ad row must clear any ad view left from an earlier
            // binding.
            adContainer.removeAllViews();
        }
        boolean selected = false;
        AppItem appsBind = (AppItem) this.apps.get(position);
        String appName = appsBind.label;
        appHolder.nameView.setText(appName);
        Drawable appIcon = appsBind.icon;
        appHolder.iconView.setImageDrawable(appIcon);
        String packName = appsBind.packageName;

        // A package counts as selected if it appears anywhere in selectedPackages, read under the
        // lock that BackgroundTask refills it under.
        synchronized (this.selectedPackages) {
            for (int i = 0; i < this.selectedPackages.size(); i++) {
                if (packName.equals(this.selectedPackages.get(i))) {
                    selected = true;
                }
            }
        }
        MaterialCheckBox theCheckBox = appHolder.checkBox;
        theCheckBox.setChecked(selected);
        // Mode 0 serves taps on the whole row and toggles the box itself. Mode 1 serves taps on
        // the box, which the widget has already toggled before the listener runs.
        CheckBoxClickListener listener = new CheckBoxClickListener(this, appHolder, appsBind, 0);
        appHolder.rowView.setOnClickListener(listener);
        listener = new CheckBoxClickListener(this, appHolder, appsBind, 1);
        theCheckBox.setOnClickListener(listener);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.item_app, parent, false);
        return new AppViewHolder(view);
    }

    /**
     * Rebuilds apps from allApps with a case-insensitive substring match on the label or package
     * name. For example, "MAIL" keeps an app labelled "Mailbox". An empty string restores the full
     * list, and every call redraws all rows.
     */
    public final void filter(String searchText) {
        this.apps.clear();
        if (searchText.isEmpty()) {
            this.apps.addAll(this.allApps);
        } else {
            searchText = searchText.toLowerCase();
            Iterator it = this.allApps.iterator();
            while (it.hasNext()) {
                AppItem app = (AppItem) it.next();
                if (app.label.toLowerCase().contains(searchText) || app.packageName.toLowerCase().contains(searchText)) {
                    this.apps.add(app);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns before the database changes. selectedPackages shows the new state only after the
     * executor runs the task, so a size check right after a tap can still see the old count.
     */
    public final void savePackageState(String packName, boolean save) {
        Executor executor = NotificationStore.executor;
        BackgroundTask dRunnable = new BackgroundTask(0, this, packName, save);
        executor.execute(dRunnable);
    }
}

package app.handlers;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.crash.CrashReporter;
import app.notification.NotificationStore;
import app.task.ActionRunnable;

import quavotro.unseen.hidelastseen.ui.activities.AllAppsListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Runnable for AllAppsListActivity: type 0 collects the launchable installed
 * applications, any other type attaches the adapter to the list.
 */
public final class AppListRunnable implements Runnable {

    public final int                 type;      // 0 = load apps, otherwise attach adapter
    public final AllAppsListActivity activity;

    public AppListRunnable(AllAppsListActivity activity, int type) {
        this.type     = type;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Type 0 does package-manager work; the default branch sets the adapter and visibility,
        // which must happen on the UI thread.
        switch (type) {
            // ── Load installed launchable applications ────────────────────────────────
            case 0:
                AllAppsListActivity activity = this.activity;
                List<ApplicationInfo> installedApplications = activity.packageManager
                        .getInstalledApplications(PackageManager.GET_META_DATA);
                ArrayList<ApplicationInfo> loadedApps = new ArrayList<>();
                // Only packages with a launch intent are kept; one that throws is reported and
                // skipped, so a single failing package does not end the scan.
                for (ApplicationInfo applicationInfo : installedApplications) {
                    try {
                        Intent launchIntentForPackage = activity.packageManager
                                .getLaunchIntentForPackage(applicationInfo.packageName);
                        if (launchIntentForPackage != null) {
                            loadedApps.add(applicationInfo);
                        }
                    } catch (Exception e) {
                        CrashReporter.getInstance().recordException(e);
                    }
                }
                // Hand the collected list on through the executor
                NotificationStore.executor
                        .execute(new ActionRunnable(activity, 9, loadedApps));
                break;

            // ── Attach the adapter and hide the loader ────────────────────────────────────
            default:
                AllAppsListActivity activity2 = this.activity;
                ((RecyclerView) activity2.binding.list).setAdapter(activity2.appListAdapter);
                // The adapter is attached in every case, but the list is shown and the loader
                // hidden only while the loader shows; otherwise both stay as they were.
                if (activity2.loadingHelper.w) {
                    ((RecyclerView) activity2.binding.list).setVisibility(View.VISIBLE);
                    activity2.loadingHelper.a();
                }
                break;
        }
    }
}

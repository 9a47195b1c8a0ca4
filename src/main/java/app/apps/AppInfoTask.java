/*
 * Fills one list row with an app's display name, latest message text and time, in two steps
 * carried by one Runnable. A task built with a package name (kind 1) looks up the app label
 * through the host's PackageManager and the newest stored entry through NotificationStore. It
 * packs them into an AppInfoModel and posts a second task (kind 0) to the activity's UI thread.
 * That second task only writes the three TextViews, so view updates stay on the UI thread.
 */
package app.apps;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.crash.CrashReporter;

import app.notification.NotificationStore;

import app.holders.AppDetails;

import app.holders.AppInfoModel;

public final class AppInfoTask implements Runnable {
    /**
     * Holds an AppInfoModel when kind is 0 and a package name String otherwise; run() casts
     * according to kind.
     */
    public final Object data;
    public final int kind;
    public final WatchedAppListAdapter host;
    public final TextView nameView;
    public final TextView dateView;
    public final TextView timeView;

    public AppInfoTask(WatchedAppListAdapter host, TextView nameView, AppInfoModel model, TextView dateView, TextView timeView) {
        this.kind = 0;
        this.host = host;
        this.nameView = nameView;
        this.data = model;
        this.dateView = dateView;
        this.timeView = timeView;
    }

    public AppInfoTask(WatchedAppListAdapter host, String packageName, TextView nameView, TextView dateView, TextView timeView) {
        this.kind = 1;
        this.host = host;
        this.data = packageName;
        this.nameView = nameView;
        this.dateView = dateView;
        this.timeView = timeView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Calling getClass() on a null reference throws NullPointerException, so a missing
                // host stops the task here.
                this.host.getClass();
                AppInfoModel model = (AppInfoModel) this.data;
                String title = model.appName;
                nameView.setText(title);
                String message = model.message;
                dateView.setText(message);
                long timestamp = model.time;
                String time;
                // A time of 0 means there is no entry time, and the view gets a single space.
                // Otherwise the millis become local 24-hour time: a timestamp at 9:05 pm local
                // time shows as 21:05.
                if (timestamp != 0) {
                    DateFormat formatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
                    Calendar ca = Calendar.getInstance();
                    ca.setTimeInMillis(timestamp);
                    Date d = ca.getTime();
                    time = formatter.format(d);
                } else {
                    time = " ";
                }
                timeView.setText(time);
                break;
            }
            default: {
                String packageName = (String) this.data;
                WatchedAppListAdapter this_ = this.host;
                this_.getClass();
                AppInfoModel model1 = new AppInfoModel();
                try {
                    PackageManager pm = this_.packageManager;
                    ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                    String name = String.valueOf(pm.getApplicationLabel(applicationInfo));
                    model1.appName = name;
                } catch (PackageManager.NameNotFoundException e) {
                    CrashReporter.getInstance().recordException(e);
                }
                NotificationStore appDb = this_.store;
                appDb.getClass();
                AppDetails appData = NotificationStore.getTopListData(packageName);
                String title = appData.text;
                model1.message = title;
                long time = appData.time;
                model1.time = time;
                Activity activity0 = this_.activity;
                // Without an activity there is no UI thread to post to, so the loaded data is
                // dropped and the views keep their old text.
                if (activity0 != null) {
                    final AppInfoTask t1 = new AppInfoTask(this_, this.nameView, model1, this.dateView, this.timeView);
                    activity0.runOnUiThread(t1);
                }
                break;
            }
        }
    }
}

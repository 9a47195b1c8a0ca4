/*
 * Runs one of two background jobs, chosen by kind. Kind 0 applies a tick or untick from
 * AppListAdapter. A tick records the package in TablePakname and creates a per-package message
 * table, while an untick calls NotificationStore.deletePackage. Either way, the adapter's
 * selectedPackages list is then reloaded from the database. Any other kind runs for a Context:
 * when the calling uid matches the app's own, it updates the notification delegate through
 * NotificationUtil, and it always completes the NotificationFilter it was given.
 */
package app.apps;

import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Binder;

import app.notification.NotificationStore;

import app.tasks.NotificationFilter;

import app.prefs.PrefsUtil;

import app.proxy.NotificationUtil;

import java.util.ArrayList;

public final class BackgroundTask implements Runnable {

    /**
     * For kind 0, true inserts the package and false deletes it. For other kinds, true enables the
     * delegate and false may clear it.
     */
    public final boolean enabled;
    /**
     * An AppListAdapter for kind 0 and a Context otherwise; payload is the package name or a
     * NotificationFilter to match.
     */
    public final Object target;
    public final Object payload;
    public final int kind;

    public BackgroundTask(int kind, Object target, Object payload, boolean enabled) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppListAdapter this_ = (AppListAdapter) this.target;
                NotificationStore dbc = this_.database;
                boolean doInsert = this.enabled;
                String packageName = (String) this.payload;
                if (doInsert) {
                    dbc.getClass();
                    SQLiteDatabase db = NotificationStore.getDatabase();
                    ContentValues cv = new ContentValues();
                    cv.put("PACKNAME", packageName);
                    // The insert runs in its own transaction and is committed before the table
                    // step opens a fresh database handle.
                    db.beginTransaction();
                    try {
                        db.insert("TablePakname", "x", cv);
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                        NotificationStore.closeDatabase(db);
                    }
                    // Create table for package
                    SQLiteDatabase db2 = NotificationStore.getDatabase();
                    // The table name is the package name with its dots removed, so
                    // com.example.chat becomes comexamplechat. IF NOT EXISTS means a repeated tick
                    // leaves an existing table untouched.
                    String tableName = packageName.replace(".", "");
                    String sql = "CREATE TABLE IF NOT EXISTS " + tableName
                            + " (ID INTEGER PRIMARY KEY NOT NULL, NAME TEXT , MESSAGE TEXT , TIME INTEGER , ICON BLOB, ISREAD INTEGER);";
                    db2.beginTransaction();
                    try {
                        db2.execSQL(sql);
                        db2.setTransactionSuccessful();
                    } finally {
                        db2.endTransaction();
                        NotificationStore.closeDatabase(db2);
                    }
                } else {
                    dbc.getClass();
                    NotificationStore.deletePackage(packageName);
                }
                // Both branches end by rebuilding selectedPackages from the database, on the
                // executor thread, under the list's lock so that a row bound meanwhile sees it whole.
                dbc.getClass();
                ArrayList packageNames = NotificationStore.getAllPackageNames();
                synchronized (this_.selectedPackages) {
                    this_.selectedPackages.clear();
                    this_.selectedPackages.addAll(packageNames);
                }
                return;
            default:
                Context context = (Context) this.target;
                NotificationFilter filter = (NotificationFilter) this.payload;
                try {
                    // Changes are made only when the calling uid equals this app's uid, and the
                    // preference flag is written before the delegate changes.
                    if (Binder.getCallingUid() == context.getApplicationInfo().uid) {
                        SharedPreferences.Editor edit = PrefsUtil.getPreferences(context).edit();
                        edit.putBoolean("proxy_notification_initialized", true);
                        edit.apply();
                        NotificationManager systemService = context.getSystemService(NotificationManager.class);
                        if (this.enabled) {
                            NotificationUtil.enableDelegate(systemService);
                        } else if ("com.google.android.gms".equals(NotificationUtil.getDelegate(systemService))) {
                            NotificationUtil.clearDelegate(systemService);
                        }
                    } else {
                        context.getPackageName();
                    }
                } finally {
                    // This runs on every path, including exceptions, so the filter always gets its
                    // result.
                    filter.setResult(null);
                }
            break;
        }
    }
}

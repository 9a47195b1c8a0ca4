/*
 * Saves one received message in two steps chosen by mode. Mode 0 compresses the icon bitmap with
 * ImageLruCache.toByteArray on whatever thread runs it, then queues a mode-1 task with the same
 * fields on NotificationStore.executor. Mode 1 inserts an unread row into the package's table and
 * asks the currently tracked screen to refresh when the message list, or the chat for this
 * package, is shown. Before API 26 it also raises a stored counter and the launcher badge.
 */
package app.background;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Build;

import helpers.CrashOptions;
import app.notification.NotificationStore;
import cache.ImageLruCache;

import me.leolin.shortcutbadger.ShortcutBadgeException;
import me.leolin.shortcutbadger.ShortcutBadger;

import quavotro.unseen.hidelastseen.managers.ContextManager;
import quavotro.unseen.hidelastseen.ui.activities.ChatActivity;

import refresh.Refreshable;

import tracking.ActivityTracker;

import java.util.concurrent.Executor;

public final class SaveNotificationTask implements Runnable {
    public final int mode;
    /**
     * Holds a Bitmap in mode 0 and a byte[] in mode 1; the casts in run rely on the matching
     * constructor having been used.
     */
    public final Object payload;
    public final NotificationHelper owner;
    public final String packageName;
    public final String title;
    public final String message;
    public final long time;


    // Mode 0: converts the icon to bytes, then hands off to mode 1.
    public SaveNotificationTask(NotificationHelper owner, Bitmap bitmap, String packageName, String title, String message, long time) {
        this.mode = 0;
        this.owner = owner;
        this.payload = bitmap;
        this.packageName = packageName;
        this.title = title;
        this.message = message;
        this.time = time;
    }

    // Mode 1: inserts the message into the package's table.
    public SaveNotificationTask(NotificationHelper owner, String packageName, String title, String message, long time, byte[] iconData) {
        this.mode = 1;
        this.owner = owner;
        this.packageName = packageName;
        this.title = title;
        this.message = message;
        this.time = time;
        this.payload = iconData;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                final NotificationHelper helper = this.owner;

                helper.thumbCache.getClass();

                byte[] bytes = ImageLruCache.toByteArray((Bitmap) this.payload, 1);
                Executor executor = NotificationStore.executor;
                String packageName = this.packageName;
                String title = this.title;
                String message = this.message;
                long time = this.time;
                // The database write then runs on NotificationStore's executor, apart from the
                // bitmap conversion done here.
                executor.execute(new SaveNotificationTask(helper, packageName, title, message, time, bytes));
                break;
            }
            default: {
                String packageName = this.packageName;
                this.owner.cache.getClass();
                // Paired with closeDatabase in the finally block below, so each opened handle is
                // returned even if the insert throws.
                SQLiteDatabase database = NotificationStore.getDatabase();
                ContentValues values = new ContentValues();
                String title1 = this.title;
                values.put("NAME", title1);
                values.put("MESSAGE", this.message);
                values.put("TIME", this.time);
                values.put("ICON", (byte[]) this.payload);
                // New rows start unread with ISREAD set to 0.
                values.put("ISREAD", 0);
                database.beginTransaction();

                try {
                    // Table names drop the dots from the package name, so "com.example.chat"
                    // writes to "comexamplechat". The "x" null-column hack applies only to an
                    // empty row, which cannot happen with the five values set above.
                    database.insert(packageName.replace(".", ""), "x", values);

                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    NotificationStore.closeDatabase(database);
                }


                // When both flags are set, only the list screen is refreshed.
                boolean listShown = CrashOptions.listShown;
                if(listShown || CrashOptions.chatShown) {
                    if(listShown) {
                        // ActivityTracker.current is the screen resumed last: the main list
                        // here, the chat below.
                        Refreshable listener = ActivityTracker.current;
                        if(listener != null) {
                            // The list is told which package changed. The chat branch passes null
                            // and refreshes only when its opened package matches.
                            listener.refresh(packageName);
                        }
                    } else if(CrashOptions.chatShown) {
                        String opened = ChatActivity.targetPackage;
                        if(opened.equals(packageName)) {
                            Refreshable listener = ActivityTracker.current;
                            if(listener != null) {
                                listener.refresh(null);
                            }
                        }
                    }
                }

                // Before API 26 the unread count is shown as a launcher badge.
                if(Build.VERSION.SDK_INT < 26) {
                    Context context = ContextManager.instance.getApplicationContext();

                    new NotificationStore();
                    SharedPreferences sharedPreferences = context.getSharedPreferences("HvDa2QzCnF", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    // A stored 998 saves 999 and badges 999; a stored 999 saves 1000, but the
                    // badge stays capped at 999. Only the badge value is capped, not the stored
                    // counter.
                    int newUis = sharedPreferences.getInt("s77ihg5FGs", 0);
                    edit.putInt("s77ihg5FGs", newUis + 1).apply();
                    int newUisFixed = Math.min(newUis + 1, 999);

                    try {
                        // A launcher without badges is ignored here. The counter has already been
                        // saved by then.
                        ShortcutBadger.applyCountOrThrow(context, newUisFixed);
                    } catch(ShortcutBadgeException ignored) {}
                }
                break;
            }
        }
    }
}

/*
 * Runs on an executor as one of two steps chosen by mode. Mode 0 looks the package up in the
 * TablePakname table and queues a mode-1 task for the same notification if a row matches and
 * owner.executor is still running. Mode 1 reads text and title from the notification extras and
 * drops empty or recently seen messages. It then prepares the large icon and either shows the
 * message through owner.showNotification or queues it on owner.pending for the main thread. It can
 * finish by posting a summary notification whose count persists in preferences.
 */
package app.background;

import notify.NotificationBuilder;

import app.apps.MessageListAdapter;

import helpers.CrashOptions;

import app.model.NotificationItem;

import app.notification.NotificationStore;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;


import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.managers.ContextManager;

import text.Strings;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class NotificationTask implements Runnable {
    /**
     * Picks the branch in run. It is set by which constructor is used, and the two constructors
     * differ only in the order of the package-name and notification arguments.
     */
    public final int mode;
    public final NotificationHelper owner;
    public final StatusBarNotification notification;
    public final String packageName;


    // Mode 0: checks whether the package is tracked before processing the notification.
    public NotificationTask(NotificationHelper owner, String packageName, StatusBarNotification sbn) {
        this.mode = 0;
        this.owner = owner;
        this.packageName = packageName;
        this.notification = sbn;
    }


    // Mode 1: stores the notification and posts the summary notification.
    public NotificationTask(NotificationHelper owner, StatusBarNotification sbn, String packageName) {
        this.mode = 1;
        this.owner = owner;
        this.notification = sbn;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                String packageName = this.packageName;
                NotificationHelper owner = this.owner;

                owner.cache.getClass();
                // Each database obtained here is handed back through
                // NotificationStore.closeDatabase in the finally block, even when the query
                // throws.
                final SQLiteDatabase db = NotificationStore.getDatabase();
                Cursor cursor2 = null;
                String pk;
                db.beginTransaction();
                try {
                    // Exact-match lookup of the package name, bound as a parameter; only the first
                    // row is read.
                    Cursor query = db.query("TablePakname", new String[]{"PACKNAME"}, "PACKNAME=?", new String[]{String.valueOf(packageName)}, null, null, null, null);
                    cursor2 = query;
                    if (!query.moveToFirst()) {
                        // A placeholder keeps pk non-null, so the comparison below needs no null
                        // test and a real package name will not equal it.
                        pk = "null";
                    } else {
                        pk = cursor2.getString(0);
                    }
                    db.setTransactionSuccessful();
                } finally {
                    if (cursor2 != null) {
                        cursor2.close();
                    }
                    db.endTransaction();
                    NotificationStore.closeDatabase(db);
                }
                // A shut-down executor rejects new tasks, so the second step is dropped once the
                // owner's executor has been shut down.
                if (pk.equals(packageName) && !owner.executor.isShutdown()) {
                    owner.executor.execute(new NotificationTask(owner, this.notification, packageName));
                }

                break;
            }
            default: {
                final NotificationHelper owner = this.owner;

                owner.getClass();
                StatusBarNotification statusBarNotification2 = this.notification;
                // The extras hold the posting app's title, text and possibly its large icon under
                // the standard android.* keys.
                Bundle noti = statusBarNotification2.getNotification().extras;
                // Missing text becomes an empty message, which the check below skips.
                String message2 = String.valueOf(noti.getCharSequence("android.text", ""));
                HashMap<String, List<String>> entries = owner.entries;
                String packageName = this.packageName;
                // History of recent message texts for this package; it stays null until the queued
                // branch below records a first message.
                List<String> list2 = entries.get(packageName);
                owner.imageCache.getClass();
                // Skip empty messages and messages already seen for this package.
                if (message2.isEmpty() || message2.equals(" ")) {
                    return;
                }
                if (list2 != null) {
                    // This check only runs once the package has a history list.
                    for (int i = 0; i < list2.size(); i++) {
                        if (message2.equals(list2.get(i))) {
                            return;
                        }
                    }
                }
                String title = noti.getString("android.title");
                Objects.requireNonNull(owner.bitmapPool);
                SharedPreferences prefs = owner.prefs;
                // With this preference off, no icon is kept with the message.
                if (prefs.getBoolean("Dzpm3tlWFX", true)) {
                    Icon icon = statusBarNotification2.getNotification().getLargeIcon();

                    if (icon != null) {
                        Drawable drawable = icon.loadDrawable(ContextManager.instance.getApplicationContext());
                        Objects.requireNonNull(drawable);
                        owner.thumbCache.getClass();
                        // Renders the drawable into a square iconSize by iconSize ARGB bitmap;
                        // with iconSize 96 the icon is scaled to fill 96x96 whatever its own size.
                        Bitmap largeIcon = Bitmap.createBitmap(owner.iconSize, owner.iconSize, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(largeIcon);
                        // A Drawable's bounds start empty, so without this call draw would paint
                        // nothing.
                        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                        drawable.draw(canvas);
                        // The bitmap is passed on through the shared owner.largeIcon field, which
                        // the show and queue branches below read.
                        owner.largeIcon = largeIcon;
                    } else {
                        // Without an Icon object, this falls back to the bitmap stored in the
                        // extras, which may be null.
                        owner.largeIcon = (Bitmap) noti.get("android.largeIcon");
                    }
                } else {
                    owner.largeIcon = null;
                }
                // While no chat screen is shown, every accepted message goes straight to
                // showNotification.
                if (!CrashOptions.chatShown) {
                    owner.showNotification(packageName, title, message2, statusBarNotification2.getPostTime(), owner.largeIcon);
                } else {
                    // With a chat screen shown, the first message sets MessageListAdapter.active
                    // and is shown directly; later ones, while the flag stays set, are queued
                    // instead.
                    if (!MessageListAdapter.active) {
                        MessageListAdapter.active = true;
                        owner.showNotification(packageName, title, message2, statusBarNotification2.getPostTime(), owner.largeIcon);
                    } else {
                        long postTime = statusBarNotification2.getPostTime();
                        Bitmap bitmap = owner.largeIcon;
                        NotificationItem item = new NotificationItem();
                        item.packageName = packageName;
                        item.title = title;
                        item.message = message2;
                        item.postTime = postTime;
                        item.icon = bitmap;
                        // Queued items wait in owner.pending for owner.callback, which runs on the
                        // main thread through mainHandler.
                        owner.pending.add(item);
                        // The callback is posted only while owner.pendingUpdate is false; when it
                        // is true the item just joins the queue.
                        if (!owner.pendingUpdate) {
                            owner.mainHandler.post(owner.callback);
                        }
                        // Only this queued branch records the text for the duplicate check above.
                        // The capped list keeps the last ten, so an eleventh message pushes out
                        // the first, and that text would pass the check again.
                        CappedStringList list3 = (CappedStringList) entries.get(packageName);
                        if (list3 == null) {
                            list3 = new CappedStringList();
                        }
                        list3.addCapped(message2);
                        // Putting the list back stores a list created just above in the map; for
                        // an existing list it replaces the entry with the same object.
                        entries.put(packageName, list3);
                    }
                }
                // Posts a single summary notification unless the preference under this key is set
                // to false.
                if (prefs.getBoolean("Ty65fv7NmP", true)) {
                    int count = prefs.getInt("s77ihg5FGs", 0);
                    if (Build.VERSION.SDK_INT >= 26) {
                        // The stored counter is incremented here only from API 26. Below that,
                        // SaveNotificationTask increments a key of the same name, and this title
                        // shows the stored value unchanged.
                        owner.prefsEditor.putInt("s77ihg5FGs", ++count).apply();
                    }
                    // For title "Group" and message "hi" the body reads "Group: hi".
                    String information = Strings.concat(title, ": ", message2);
                    NotificationManager notificationManager = owner.notificationManager;
                    String channelId = "";
                    if (Build.VERSION.SDK_INT >= 26) {
                        // The channel id is the misc string with "channelId" appended. Creating a
                        // channel whose id already exists is allowed, so this runs on every
                        // message.
                        channelId = ContextManager.instance.getApplicationContext().getResources().getString(R.string.misc) + "channelId";
                        NotificationChannel notificationChannel = new NotificationChannel(channelId, ContextManager.instance.getApplicationContext().getResources().getString(R.string.misc), NotificationManager.IMPORTANCE_DEFAULT);
                        // Sound, vibration and lights are disabled so the summary updates
                        // silently.
                        notificationChannel.setSound(null, null);
                        notificationChannel.enableVibration(false);
                        notificationChannel.enableLights(false);
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                    NotificationBuilder builder = new NotificationBuilder(ContextManager.instance.getApplicationContext(), channelId);
                    // With count 3 the title is "3 " followed by the newuis string.
                    builder.title = NotificationBuilder.toText(count + " " + ContextManager.instance.getApplicationContext().getResources().getString(R.string.newuis));
                    builder.text = NotificationBuilder.toText(information);
                    builder.notification.icon = R.drawable.eye_1;
                    builder.number = count;
                    builder.contentIntent = owner.contentIntent;
                    Notification notification = builder.build();
                    // Clearing defaults removes any default sound, vibration or lights the builder
                    // may have set.
                    notification.defaults = 0;
                    // The fixed id 444 makes each post replace the previous summary rather than
                    // add a new one.
                    notificationManager.notify(444, notification);
                }
                break;
            }
        }
    }
}

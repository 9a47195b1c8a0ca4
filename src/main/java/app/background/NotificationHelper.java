/*
 * Keeps the shared state for recording incoming notifications: image and bitmap caches, a
 * main-thread Handler, one background executor, private preferences, the system
 * NotificationManager and a PendingIntent that opens MainActivity. showNotification queues each
 * notification's data for saving on the executor. On the caller's thread it then appends the text
 * to a per-package list in entries. Every platform object is taken from ContextManager.instance's
 * application context, so that context must be available before construction.
 */
package app.background;

import app.cache.BitmapLruCache;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;

import app.notification.NotificationStore;
import cache.ImageLruCache;
import app.callbacks.NotificationCallback;
import quavotro.unseen.hidelastseen.managers.ContextManager;
import quavotro.unseen.hidelastseen.ui.activities.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class NotificationHelper {
    public final NotificationStore cache = new NotificationStore();
    public final ArrayList pending = new ArrayList();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One worker thread, so saves run one at a time in the order showNotification queued them.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final ImageLruCache imageCache = new ImageLruCache(9);
    public final HashMap entries = new HashMap();
    public final ImageLruCache thumbCache = new ImageLruCache(8);
    public final int iconSize;
    public final BitmapLruCache bitmapPool;
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor prefsEditor;
    public final NotificationManager notificationManager;
    public final PendingIntent contentIntent;
    public boolean pendingUpdate;
    public Bitmap largeIcon;
    public final NotificationCallback callback;

    public NotificationHelper() {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this is 30dp in pixels, truncated by the cast;
        // at density 2.0 it gives 60.
        this.iconSize = (int) TypedValue.applyDimension(1, 30f, ContextManager.instance.getApplicationContext().getResources().getDisplayMetrics());
        this.bitmapPool = new BitmapLruCache(25);
        Context context = ContextManager.instance.getApplicationContext();
        this.prefs = context.getSharedPreferences("HvDa2QzCnF", Context.MODE_PRIVATE);
        this.prefsEditor = prefs.edit();
        this.notificationManager = (NotificationManager) ContextManager.instance.getApplicationContext().getSystemService("notification");
        Intent intent = new Intent(ContextManager.instance.getApplicationContext(), MainActivity.class);
        // Request code 0 with FLAG_IMMUTABLE: whoever fires it cannot alter the intent, and a tap
        // only starts MainActivity.
        this.contentIntent = PendingIntent.getActivity(ContextManager.instance.getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
        this.callback = new NotificationCallback(this, 3);
    }

    public final void showNotification(String pkg, String title, String text, long timestamp, Bitmap icon) {
        // Once the executor is shut down the save is dropped, but the text below is still added to
        // entries.
        if (!executor.isShutdown()) {
            executor.execute(new SaveNotificationTask(this, icon, pkg, title, text, timestamp));
        }
        // entries maps a package name to its CappedStringList; a list is created on the first text
        // from a package and put back after each add.
        CappedStringList cached = (CappedStringList) entries.get(pkg);
        if (cached == null) {
            cached = new CappedStringList();
        }
        cached.addCapped(text);
        entries.put(pkg, cached);
    }
}

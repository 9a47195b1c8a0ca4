/*
 * Feeds StatusBarNotifications straight into a freshly created NotificationListener and checks
 * where each message ends up: the package's table in the NotificationStore database, the summary
 * notification with id 444, the HvDa2QzCnF preferences, and any open ChatActivity or MainActivity.
 * setUp registers com.whatsapp as watched before the service exists, so only that package is
 * stored. Every post is followed by settle, because the listener hands work across several
 * executors and the main looper. Assertions therefore only read state once all of those queues are
 * empty.
 */
package quavotro.unseen.hidelastseen.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextView;

import app.apps.AppListAdapter;
import app.apps.BackgroundTask;
import app.notification.NotificationStore;
import background.Worker;

import concurrent.AppExecutors;
import databinding.ActivityMainBinding;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.ui.activities.ChatActivity;
import quavotro.unseen.hidelastseen.ui.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class NotificationListenerTest {
    /**
     * The only package that setUp registers, so it is the only one whose messages are stored.
     */
    private static final String WATCHED = "com.whatsapp";

    private Context context;
    private NotificationListener listener;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The package is watched the way the apps list adds it: a TablePakname row and its table.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // run() executes on the test thread, so the package's row and table exist before the
        // listener is built and the first post arrives.
        new BackgroundTask(0, new AppListAdapter(activity, new ArrayList(), new ArrayList()), WATCHED, true).run();
        // create() runs the service's onCreate, which is what gives listener.processor the
        // executor that settle drains.
        listener = Robolectric.buildService(NotificationListener.class).create().get();
    }

    @Test
    public void storesTheMessageOfAWatchedAppAndPostsTheSummary() throws Exception {
        // The system binds the listener that the manifest declares for notification access.
        ServiceInfo bound = context.getPackageManager().queryIntentServices(new Intent(NotificationListenerService.SERVICE_INTERFACE)
                .setPackage(context.getPackageName()), 0).get(0).serviceInfo;
        // get(0) assumes the manifest declares at least one service for the listener action in
        // this package; the first one must be this class, guarded by the binding permission.
        assertEquals(NotificationListener.class.getName(), bound.name);
        assertEquals(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE, bound.permission);
        // One message with an 8x8 large icon, so the row stores an icon blob.
        post(WATCHED, "Ann", "hello", 1000L);

        try (Cursor row = rows(WATCHED)) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            // Columns in table order: 1 sender, 2 text, 3 the StatusBarNotification post time, 4
            // icon, 5 ISREAD, which starts at 0.
            assertEquals("Ann", row.getString(1));
            assertEquals("hello", row.getString(2));
            assertEquals(1000L, row.getLong(3));
            assertNotNull(row.getBlob(4));
            assertEquals(0, row.getInt(5));
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The summary is looked up by its fixed id, so a second message would replace it rather
        // than add a notification.
        Notification summary = shadowOf(manager).getNotification(444);
        // The title is the message count followed by the newuis string, which gives "1 " plus that
        // string after one message.
        assertEquals("1 " + context.getString(R.string.newuis), summary.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Ann: hello", summary.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.eye_1, summary.getSmallIcon().getResId());
        assertEquals(context.getString(R.string.misc), manager.getNotificationChannel(summary.getChannelId()).getName().toString());
        // The channel id is the misc string with "channelId" appended, and the channel's name is
        // the misc string itself.
        assertEquals(context.getString(R.string.misc) + "channelId", summary.getChannelId());
        assertEquals(MainActivity.class.getName(), shadowOf(summary.contentIntent).getSavedIntent().getComponent().getClassName());
        // The int under s77ihg5FGs rises only with stored messages: 1 here, and 12 in the next
        // test, where blank texts and repeats were dropped.
        assertEquals(1, context.getSharedPreferences("HvDa2QzCnF", 0).getInt("s77ihg5FGs", 0));
    }

    @Test
    public void dropsBlankTextsAndRepeatsOfTheLastTenMessages() throws Exception {
        // Eleven messages, m0 to m10, posted at times 0 to 10; all of them are stored.
        for (int i = 0; i <= 10; i++) {
            post(WATCHED, "Ann", "m" + i, i);
        }
        // Both texts are dropped, so whitespace-only text counts as blank as well.
        post(WATCHED, "Ann", "", 20L);
        post(WATCHED, "Ann", " ", 21L);
        // m10 is among the last ten (m1 to m10), so it is dropped as a repeat.
        post(WATCHED, "Ann", "m10", 22L);
        // m0 is no longer one of the last ten, so it counts again.
        post(WATCHED, "Ann", "m0", 23L);

        try (Cursor rows = rows(WATCHED)) {
            // 11 stored in the loop plus the second m0 gives 12; the blank texts and the repeated
            // m10 added nothing.
            assertEquals(12, rows.getCount());
            rows.moveToLast();
            // The newest row carries time 23, which proves the second m0 was stored and not an
            // earlier post.
            assertEquals(23L, rows.getLong(3));
        }
        assertEquals(12, context.getSharedPreferences("HvDa2QzCnF", 0).getInt("s77ihg5FGs", 0));
    }

    @Test
    public void ignoresAnAppThatIsNotWatched() throws Exception {
        // The table name would be the package without dots, so no table of that name means nothing
        // was written.
        post("org.telegram.messenger", "Bob", "hi", 1L);

        try (Cursor tables = NotificationStore.getDatabase().rawQuery(
                "SELECT name FROM sqlite_master WHERE name = 'orgtelegrammessenger'", null)) {
            assertEquals(0, tables.getCount());
        }
        assertNull(shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(444));
    }

    @Test
    public void storesAMessageWithoutIconAndNoSummaryWhenTheSettingIsOff() throws Exception {
        // With the boolean Ty65fv7NmP false, the message is still stored but no summary is posted.
        context.getSharedPreferences("HvDa2QzCnF", 0).edit().putBoolean("Ty65fv7NmP", false).apply();
        // The null large icon is stored as a NULL ICON column.
        post(WATCHED, "Ann", "hello", 1L, null);

        try (Cursor rows = rows(WATCHED)) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertNull(rows.getBlob(4));
        }
        assertNull(shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(444));
    }

    @Test
    public void queuesWhileTheChatIsOpenAndRefreshesIt() throws Exception {
        // Gives every data source a 100 ms duration so the open chat's media player can load its
        // sound under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Intent intent = new Intent(context, ChatActivity.class).putExtra("extra_pack_name", WATCHED).putExtra("extra_app_name", "WhatsApp");
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        // The chat's first load must finish before messages arrive, so the three posts are
        // delivered to an open chat.
        settle();
        post(WATCHED, "Ann", "one", 1L);
        post(WATCHED, "Ann", "two", 2L);
        post(WATCHED, "Ann", "three", 3L);

        try (Cursor rows = rows(WATCHED)) {
            assertEquals(3, rows.getCount());
        }
        // All three posts reached the open chat's list, not just the table.
        assertEquals(3, chat.get().controller.items.size());
        // The controller is torn down so the chat does not keep receiving messages after this
        // test.
        chat.pause().stop().destroy();
    }

    @Test
    public void refreshesTheRowOfTheOpenMainList() throws Exception {
        // With the choreographer paused, frames and animations advance only as far as the main
        // looper is idled.
        ShadowChoreographer.setPaused(true);
        PackageInfo info = new PackageInfo();
        info.packageName = WATCHED;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = WATCHED;
        // The package must be installed for the main list to show a row for it.
        shadowOf(context.getPackageManager()).installPackage(info);
        // Names this listener in the platform setting for enabled notification listeners, so
        // MainActivity finds notification access granted.
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(context, NotificationListener.class).flattenToString());
        ActivityController<MainActivity> list = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        post(WATCHED, "Ann", "hello", 1L);

        // The row's change animation ends.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The watched package is the list's only row, so it is child 0.
        View row = ((ActivityMainBinding) list.get().holder.primary).appList.getChildAt(0);
        assertEquals("hello", ((TextView) row.findViewById(R.id.watched_app_message)).getText().toString());
        // The badge counts the single unread message.
        assertEquals("1", ((TextView) row.findViewById(R.id.watched_app_badge_count)).getText().toString());
        list.pause().stop();
    }

    private void post(String pkg, String title, String text, long time) throws Exception {
        post(pkg, title, text, time, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
    }

    /**
     * The notification is built on channel "chats" with the given title, text and large icon, and
     * is handed to onNotificationPosted as a StatusBarNotification with the given post time.
     */
    private void post(String pkg, String title, String text, long time, Bitmap icon) throws Exception {
        Notification notification = new Notification.Builder(context, "chats")
                .setSmallIcon(R.drawable.eye_1).setContentTitle(title).setContentText(text).setLargeIcon(icon).build();
        listener.onNotificationPosted(new StatusBarNotification(pkg, pkg, 1, null, Process.myUid(), 0, notification,
                Process.myUserHandle(), null, time));
        settle();
    }

    // A message passes the store's executor, the listener's (through the main thread while a chat
    // is open), the store's again, then the open screen's loaders and the main thread.
    private void settle() throws Exception {
        // Six rounds cover the longest chain of hops; each round waits on every executor in turn
        // and then runs 100 ms of main-looper work.
        for (int i = 0; i < 6; i++) {
            drain(NotificationStore.executor);
            drain(listener.processor.executor);
            drain(AppExecutors.executor);
            drain(Worker.EXECUTOR);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private static void drain(ExecutorService executor) throws Exception {
        // An empty task's get() returns once the tasks queued ahead of it are done, provided the
        // executor runs its tasks in order.
        executor.submit(() -> { }).get();
    }

    private static Cursor rows(String pkg) {
        SQLiteDatabase db = NotificationStore.getDatabase();
        // The table name is the package name with its dots removed, and ORDER BY ID returns rows
        // in insertion order.
        return db.rawQuery("SELECT * FROM " + pkg.replace(".", "") + " ORDER BY ID", null);
    }
}

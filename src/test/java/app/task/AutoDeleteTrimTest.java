/*
 * Checks that opening MainActivity trims every watched chat to the stored maximum when auto-delete
 * is on. setUp grants notification-listener access, and watch() registers three packages with 5, 3
 * and 2 messages saved through SaveNotificationTask. setUp also sets the boolean 8XPQ4kM8ho to
 * true and IfXLmwOlZY to 3. openMainScreen then pumps the executor and the main looper until
 * trimming is done, and messages() reads each table back in time order.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Settings;
import app.background.NotificationHelper;
import app.background.SaveNotificationTask;
import app.firebase.AppStateHolder;
import app.notification.NotificationStore;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import quavotro.unseen.hidelastseen.services.NotificationListener;
import quavotro.unseen.hidelastseen.ui.activities.MainActivity;

/** J21: with auto-delete on, the main screen trims every chat to the maximum, oldest rows first. */
@RunWith(RobolectricTestRunner.class)
public class AutoDeleteTrimTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = ctx.getSharedPreferences("HvDa2QzCnF", 0);

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPaused(true);
        // Writes the listener's component into the secure setting, as the user would by granting
        // notification access.
        Settings.Secure.putString(ctx.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(ctx, NotificationListener.class).flattenToString());
        watch("com.example.big", 5);
        watch("com.example.full", 3);
        watch("com.example.small", 2);
        // With a maximum of 3, "big" (m0 to m4) loses its two oldest rows, "full" keeps exactly 3,
        // and "small" (2 rows) is left alone.
        prefs.edit().putBoolean("8XPQ4kM8ho", true).putInt("IfXLmwOlZY", 3).commit();
    }

    @Test
    public void everyChatAboveTheMaximumKeepsItsNewestMessages() throws Exception {
        // Starts the remove-old-messages unlock before the screen opens; the second test shows
        // that an unlock the screen finds expired turns auto-delete off.
        new AppStateHolder(ctx, 2).sendStopAction("activate_remove_old_messages");
        openMainScreen();
        assertEquals("m2 m3 m4", messages("comexamplebig"));
        assertEquals("m0 m1 m2", messages("comexamplefull"));
        assertEquals("m0 m1", messages("comexamplesmall"));
    }

    @Test
    public void anExpiredUnlockTurnsItOffAndKeepsEveryMessage() throws Exception {
        String sevenHoursAgo = new SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.US)
                .format(new Date(System.currentTimeMillis() - 7 * 3600_000L));
        // Seven hours before now, in the stored yyyy-MM-dd-HH-mm format, which puts it past the
        // six-hour window.
        ctx.getSharedPreferences("pzrr0OcSDa", 0).edit().putString("eLQHrZiLpH", sevenHoursAgo).commit();
        openMainScreen();
        assertFalse(prefs.getBoolean("8XPQ4kM8ho", true));
        assertEquals("m0 m1 m2 m3 m4", messages("comexamplebig"));
    }

    private void openMainScreen() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Thirty rounds, more than the other tests use, because trimming goes chat by chat through
        // the executor and hands results back to the main looper.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            NotificationStore.executor.submit(() -> { }).get();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private static void watch(String pkg, int count) {
        SQLiteDatabase db = NotificationStore.getDatabase();
        // The row in TablePakname marks the package as watched, and the message table name is the
        // package with its dots removed.
        db.execSQL("INSERT INTO TablePakname (PACKNAME) VALUES (?)", new Object[] {pkg});
        db.execSQL("CREATE TABLE " + pkg.replace(".", "")
                + " (ID INTEGER PRIMARY KEY NOT NULL, NAME TEXT , MESSAGE TEXT , TIME INTEGER , ICON BLOB, ISREAD INTEGER);");
        NotificationStore.closeDatabase(db);
        for (int i = 0; i < count; i++) {
            // Runs synchronously, with TIME set to i, so ORDER BY TIME returns m0 first.
            new SaveNotificationTask(new NotificationHelper(), pkg, "Ann", "m" + i, i, null).run();
        }
    }

    private static String messages(String table) {
        SQLiteDatabase db = NotificationStore.getDatabase();
        StringBuilder text = new StringBuilder();
        try (Cursor cursor = db.rawQuery("SELECT MESSAGE FROM " + table + " ORDER BY TIME", null)) {
            while (cursor.moveToNext()) {
                // Joins the messages with single spaces; an empty table gives "".
                text.append(text.length() == 0 ? "" : " ").append(cursor.getString(0));
            }
        }
        NotificationStore.closeDatabase(db);
        return text.toString();
    }
}

/*
 * Fires the unlock alarms into ServiceStopperReceiver and checks what each one leaves behind. The
 * tests seed watched apps and preferences, start unlocks or premium through AppStateHolder, and
 * fire the alarm by action. They then read the TablePakname row count and the preferences. fire()
 * waits for both the main looper and NotificationStore.executor, because the receiver's work
 * crosses both.
 */
package quavotro.unseen.hidelastseen.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import app.firebase.AppStateHolder;
import app.notification.NotificationStore;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

/**
 * The unlocks end when their alarms reach ServiceStopperReceiver: coin premium always, the six-hour
 * unlocks only for a user who is not premium.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceStopperReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("HvDa2QzCnF", 0);

    @Test
    public void coinPremiumEndsWithItsAlarmAndTakesTheUnlocksWithIt() throws Exception {
        watchApps(7);
        prefs.edit().putBoolean("8XPQ4kM8ho", true).commit();
        new AppStateHolder(app, 3).setCoinActive(true);
        // With coin premium set, alwaysTrue() returns true here and returns false once stop_coin
        // has run.
        assertTrue(new AppStateHolder(app, 3).alwaysTrue());

        fire("stop_coin");
        assertFalse(new AppStateHolder(app, 3).alwaysTrue());
        // Ending coin premium writes "0000-00-00" under AQHQznBl9M.
        assertEquals("0000-00-00", prefs.getString("AQHQznBl9M", null));
        // No six-hour unlock runs, so auto-delete and the apps past the first five go.
        assertFalse(prefs.getBoolean("8XPQ4kM8ho", true));
        assertEquals(5, NotificationStore.getAllPackageNames().size());
    }

    @Test
    public void theMoreAppsUnlockEndsOnlyWhenNotPremium() throws Exception {
        watchApps(7);
        AppStateHolder unlocks = new AppStateHolder(app, 2);
        long now = System.currentTimeMillis();
        unlocks.sendStopAction("activate_adding_more_app");
        // The alarm is due six hours after the call; the 60000 ms tolerance allows for the time
        // the test itself takes.
        assertEquals(6 * 3600000L, alarm("stop_add_more_app").getTriggerAtMs() - now, 60000L);

        AppStateHolder state = new AppStateHolder(app, 3);
        state.setCoinActive(true);
        fire("stop_add_more_app");
        // While coin premium is active, the alarm leaves all seven apps; after premium is cleared,
        // the same action trims the list to the first five.
        assertEquals(7, NotificationStore.getAllPackageNames().size());

        state.setCoinActive(false);
        fire("stop_add_more_app");
        assertEquals(5, NotificationStore.getAllPackageNames().size());
    }

    @Test
    public void theRemoveOldMessagesUnlockEndsOnlyWhenNotPremium() throws Exception {
        prefs.edit().putBoolean("8XPQ4kM8ho", true).commit();
        new AppStateHolder(app, 2).sendStopAction("activate_remove_old_messages");

        AppStateHolder state = new AppStateHolder(app, 3);
        // Set on the holder built with 3, the flag keeps auto-delete on when the alarm fires.
        state.setFlagEnabled(true);
        fire("stop_remove_old_msg");
        assertTrue(prefs.getBoolean("8XPQ4kM8ho", false));

        // Half-written purchase flags are no purchase: the unlock ends
        prefs.edit().putString("OZxZKqWm1V", "t").commit();
        fire("stop_remove_old_msg");
        assertFalse(prefs.getBoolean("8XPQ4kM8ho", true));
    }

    /** Watched apps as the all-apps list stores them: rows of TablePakname. */
    private static void watchApps(int count) {
        // Released with db.close(), unlike the tests that use NotificationStore.closeDatabase.
        SQLiteDatabase db = NotificationStore.getDatabase();
        for (int i = 0; i < count; i++) {
            db.execSQL("INSERT INTO TablePakname (PACKNAME) VALUES (?)", new Object[]{"com.example.app" + i});
        }
        db.close();
    }

    private ShadowAlarmManager.ScheduledAlarm alarm(String action) {
        for (ShadowAlarmManager.ScheduledAlarm alarm
                : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            // Matches on the action of the intent saved in the alarm's PendingIntent; the first
            // match wins, and no match throws an AssertionError.
            if (action.equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
                return alarm;
            }
        }
        throw new AssertionError("no alarm " + action);
    }

    /** Goes off as the system would, then lets the receiver's work on the store executor finish. */
    private void fire(String action) throws Exception {
        // The alarm is looked up again on every call, so a second fire of the same action sends
        // whichever matching alarm is scheduled then.
        alarm(action).operation.send();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        NotificationStore.executor.submit(() -> { }).get();
    }
}

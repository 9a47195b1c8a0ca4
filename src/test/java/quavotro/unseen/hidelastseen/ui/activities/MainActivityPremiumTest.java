package quavotro.unseen.hidelastseen.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.provider.Settings;
import android.view.View;

import app.firebase.AppStateHolder;
import app.notification.NotificationStore;
import databinding.ActivityMainBinding;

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

/** The main screen's header after the billing check, with coin premium running or run out. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityPremiumTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationListener.class).flattenToString());
        new AppStateHolder(app, 3).setCoinActive(true);
    }

    @Test
    public void coinPremiumOutlastsTheEmptyPurchaseHistory() throws Exception {
        ActivityMainBinding binding = open();
        assertTrue(new AppStateHolder(app, 3).alwaysTrue());
        assertEquals(View.VISIBLE, binding.premiumView.getVisibility());
        assertEquals(View.GONE, binding.statusLayout.getVisibility());
    }

    @Test
    public void coinPremiumActivatedMoreThanFiveDaysAgoEndsAtStart() throws Exception {
        String sixDaysAgo = new SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.US)
                .format(new Date(System.currentTimeMillis() - 6 * 86400000L));
        app.getSharedPreferences("HvDa2QzCnF", 0).edit().putString("AQHQznBl9M", sixDaysAgo).commit();
        ActivityMainBinding binding = open();
        assertFalse(new AppStateHolder(app, 3).alwaysTrue());
        assertEquals(View.GONE, binding.premiumView.getVisibility());
        assertEquals(View.VISIBLE, binding.statusLayout.getVisibility());
    }

    private static ActivityMainBinding open() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The billing check answers from worker threads on the main one; the list loads on the store's.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            NotificationStore.executor.submit(() -> { }).get();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(activity.loadStarted);
        return (ActivityMainBinding) activity.holder.primary;
    }
}

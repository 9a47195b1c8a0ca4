/*
 * Robolectric tests for AllAppsListActivity, the screen that lists launchable apps with a checkbox
 * each and saves the checked ones through NotificationStore. Before each test, setUp installs fake
 * packages into the shadow package manager. Each test then opens the screen with open(), taps rows
 * through tap, row and box, and checks the saved package names, the dialogs, the scheduled alarms
 * and the shared preferences. Every action is followed by settle(), because store writes run on
 * NotificationStore.executor and their results return on the main looper; an assertion made
 * earlier would see the state from before the tap.
 */
package app.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import app.core.ComponentHolder;
import app.notification.NotificationStore;
import com.google.android.gms.internal.ads.Xc;
import com.google.android.material.appbar.MaterialToolbar;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.ui.activities.AllAppsListActivity;
import quavotro.unseen.hidelastseen.ui.activities.PurchaseActivity;

/** J10: choosing the apps to watch, the five-app limit and its six-hour unlock, the search. */
@RunWith(RobolectricTestRunner.class)
public class AllAppsListTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Holds the controller of the screen opened last, so a test can reach the activity through
     * screen.get() or destroy it before opening a fresh one.
     */
    private ActivityController<AllAppsListActivity> screen;

    @Before
    public void setUp() {
        // While the choreographer is paused, frames run only as idleMainLooper advances the clock,
        // so animations cannot keep the looper busy.
        ShadowChoreographer.setPaused(true);
        // Seven launchable apps (the app itself is an eighth, first in the list) and one without a launcher.
        for (int i = 0; i < 7; i++) {
            // Installs packages com.example.app0 to com.example.app6 with labels "App 0" to "App
            // 6"; with the app itself in the first row, position i shows "App i-1".
            install("com.example.app" + i, "App " + i, true);
        }
        // Has no launcher entry, which is why the list holds 8 rows and not 9.
        install("com.example.service", "Service", false);
    }

    @After
    public void tearDown() {
        // Both fields are static and are set by aWatchedAdUnlocksMoreAppsForSixHours, so they are
        // put back here or they would carry over into later tests in the same run.
        ComponentHolder.adsEnabled = false;
        Xc.fill = false;
    }

    @Test
    public void choosingAndUncheckingAnApp() throws Exception {
        RecyclerView list = open();
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("App 0", ((TextView) row(list, 1).findViewById(R.id.app_name)).getText().toString());

        tap(list, 1);
        // The saved list comes from the store, not from the screen, so this shows the tap has been
        // written through by the time settle() returns.
        assertEquals(Arrays.asList("com.example.app0"), NotificationStore.getAllPackageNames());
        SQLiteDatabase db = NotificationStore.getDatabase();
        // Its message table exists (the query throws otherwise).
        db.rawQuery("SELECT * FROM comexampleapp0", null).close();
        // Releases the database with the store's own close call, paired with getDatabase.
        NotificationStore.closeDatabase(db);

        // A new activity has to rebuild the checkbox state from the store, which proves the choice
        // was saved and not only held in the old screen.
        screen.pause().stop().destroy();
        list = open();
        assertTrue(box(list, 1).isChecked());
        assertFalse(box(list, 2).isChecked());
        // A second tap on a checked row unchecks it and deletes the saved package, leaving the
        // list empty.
        tap(list, 1);
        assertFalse(box(list, 1).isChecked());
        assertTrue(NotificationStore.getAllPackageNames().isEmpty());
    }

    @Test
    public void theSixthAppWithoutPremiumAsksFirst() throws Exception {
        RecyclerView list = open();
        // Positions 1 to 5 save com.example.app0 to app4 and reach the five-app limit, so position
        // 6 is the first tap past it.
        for (int i = 1; i <= 5; i++) {
            tap(list, i);
        }
        // A row tap: the dialog opens, nothing is saved; cancelling leaves the box as it was.
        tap(list, 6);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(5, NotificationStore.getAllPackageNames().size());
        dialog.cancel();
        settle();
        assertFalse(box(list, 6).isChecked());
        // A tap on the box itself: cancelling unchecks it again.
        box(list, 6).performClick();
        // A different dialog object proves the box click opened a new dialog and did not find the
        // cancelled one.
        assertTrue(ShadowDialog.getLatestDialog() != dialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ad_dialog_cancel).performClick();
        settle();
        assertFalse(box(list, 6).isChecked());
        // "Go premium" opens the purchase screen and saves nothing.
        tap(list, 6);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ad_dialog_confirm).performClick();
        assertEquals(PurchaseActivity.class.getName(),
                shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(5, NotificationStore.getAllPackageNames().size());
    }

    @Test
    public void aWatchedAdUnlocksMoreAppsForSixHours() throws Exception {
        // Set before open() so the list is built with its ad rows; tearDown clears both.
        ComponentHolder.adsEnabled = true;
        Xc.fill = true;
        RecyclerView list = open();
        // The first of every 25 rows holds a native ad for a user without premium.
        assertEquals(1, ((ViewGroup) row(list, 0).findViewById(R.id.app_ad_container)).getChildCount());
        for (int i = 1; i <= 5; i++) {
            tap(list, i);
        }
        tap(list, 6);
        settle();
        // After "continue", the sixth app is both checked and saved, and a value appears under the
        // preference key that anExpiredUnlockAsksAgain seeds with an old time.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ad_dialog_continue).performClick();
        settle();
        assertTrue(box(list, 6).isChecked());
        assertEquals(6, NotificationStore.getAllPackageNames().size());
        assertTrue(ctx.getSharedPreferences("pzrr0OcSDa", 0).getString("ZaMjYBCDjr", null) != null);
        // Within the unlock a seventh app needs no dialog.
        Dialog adDialog = ShadowDialog.getLatestDialog();
        tap(list, 7);
        // The latest dialog is still the ad dialog, so tapping position 7 opened no new one.
        assertEquals(adDialog, ShadowDialog.getLatestDialog());
        assertEquals(7, NotificationStore.getAllPackageNames().size());
        // Six hours later the alarm drops every app after the fifth.
        AlarmManager alarms = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        // Sending the scheduled alarm's PendingIntent runs the end of the unlock right away,
        // without waiting six hours; only the first five packages, in the order they were chosen,
        // survive.
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        settle();
        assertEquals(Arrays.asList("com.example.app0", "com.example.app1", "com.example.app2", "com.example.app3",
                "com.example.app4"), NotificationStore.getAllPackageNames());
    }

    @Test
    public void anExpiredUnlockAsksAgain() throws Exception {
        // Same yyyy-MM-dd-HH-mm format the screen's stored value uses, set seven hours back, which
        // is past the six-hour unlock; it is written before open() so the screen reads it at
        // start.
        String sevenHoursAgo = new SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.US)
                .format(new Date(System.currentTimeMillis() - 7 * 3600_000L));
        ctx.getSharedPreferences("pzrr0OcSDa", 0).edit().putString("ZaMjYBCDjr", sevenHoursAgo).commit();
        RecyclerView list = open();
        // Taps 1 to 5 save, and tap 6 opens the dialog instead; the missing alarm shows that the
        // stale value did not start a new unlock.
        for (int i = 1; i <= 6; i++) {
            tap(list, i);
        }
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(5, NotificationStore.getAllPackageNames().size());
        assertNull(shadowOf((AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
    }

    @Test
    public void searchFiltersByLabelOrPackage() throws Exception {
        RecyclerView list = open();
        SearchView search = (SearchView) ((MaterialToolbar) screen.get().binding.bar).getMenu()
                .findItem(R.id.action_search).getActionView();
        // Matching ignores case: "APP 3" finds the label "App 3" alone, "com.example" finds the
        // seven fake packages but not the app itself, and an empty query brings back all 8 rows.
        search.setQuery("APP 3", false);
        assertEquals(1, list.getAdapter().getItemCount());
        search.setQuery("com.example", false);
        assertEquals(7, list.getAdapter().getItemCount());
        search.setQuery("", false);
        assertEquals(8, list.getAdapter().getItemCount());
    }

    private RecyclerView open() throws Exception {
        // The main screen's add button sends this intent.
        screen = Robolectric.buildActivity(AllAppsListActivity.class, new Intent(ctx, AllAppsListActivity.class)).setup();
        settle();
        RecyclerView list = (RecyclerView) screen.get().binding.list;
        return list;
    }

    private void tap(RecyclerView list, int position) throws Exception {
        // Clicks the app_row view rather than the row root, since that is the view the tests treat
        // as the row's tap target.
        row(list, position).findViewById(R.id.app_row).performClick();
        settle();
    }

    private static View row(RecyclerView list, int position) {
        // With frames paused, no layout pass runs by itself, and findViewHolderForAdapterPosition
        // returns null for a row that was never bound; a fixed 480 by 4000 layout binds the rows
        // these tests reach.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static CheckBox box(RecyclerView list, int position) {
        return row(list, position).findViewById(R.id.app_check_box);
    }

    private static void settle() throws Exception {
        // Five rounds of three steps: a short sleep, a wait until the executor has run an empty
        // task so earlier store work can finish, and 100 ms of main-looper time. The rounds repeat
        // because work finished on one side can queue more on the other.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(20);
            NotificationStore.executor.submit(() -> { }).get();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private void install(String pkg, String label, boolean launchable) {
        // Registers the package in the shadow package manager. Only a launchable package also gets
        // a ResolveInfo for a MAIN/LAUNCHER intent limited to that package, with activity name pkg
        // + ".Main".
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(ctx.getPackageManager()).installPackage(info);
        if (launchable) {
            ResolveInfo launcher = new ResolveInfo();
            launcher.activityInfo = new ActivityInfo();
            launcher.activityInfo.packageName = pkg;
            launcher.activityInfo.name = pkg + ".Main";
            launcher.activityInfo.applicationInfo = info.applicationInfo;
            shadowOf(ctx.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg), launcher);
        }
    }
}

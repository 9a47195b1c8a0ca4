package quavotro.unseen.hidelastseen.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import analytics.Analytics;
import app.apps.AppListAdapter;
import app.apps.BackgroundTask;
import app.background.NotificationHelper;
import app.background.SaveNotificationTask;
import app.dialog.PurchaseDialog;
import app.notification.NotificationStore;
import background.Worker;
import databinding.ActivityMainBinding;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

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
import quavotro.unseen.hidelastseen.services.NotificationListener;

/**
 * The main screen as the launcher starts it, over a database that the app's own code fills: watched
 * apps as the all-apps list adds them, and their messages as the listener saves them.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("HvDa2QzCnF", 0);

    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void listShowsWatchedAppsAndOpensTheirChats() throws Exception {
        watch("com.example.chat", "Chat", 2);
        watch("com.example.mail", "Mail", 150);
        ActivityController<MainActivity> controller = start(true);
        MainActivity main = controller.get();
        ActivityMainBinding binding = (ActivityMainBinding) main.holder.primary;
        // A second resume reloads the list without doubling its rows.
        controller.pause().resume();
        settle();

        RecyclerView list = binding.appList;
        assertNull(main.dialog);
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("Chat", text(row, R.id.watched_app_name));
        assertEquals("message 1", text(row, R.id.watched_app_message));
        assertEquals("2", text(row, R.id.watched_app_badge_count));
        assertEquals("+99", text(list.getChildAt(1), R.id.watched_app_badge_count));
        assertEquals(View.GONE, binding.premiumView.getVisibility());
        assertEquals(View.VISIBLE, binding.statusLayout.getVisibility());

        row.findViewById(R.id.watched_app_row).performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("Chat", chat.getStringExtra("extra_app_name"));
        assertEquals("com.example.chat", chat.getStringExtra("extra_pack_name"));

        binding.fab.performClick();
        assertEquals(AllAppsListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        binding.statusLayout.performClick();
        assertEquals(PurchaseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMessageSavedWhileTheListShowsRefreshesItsRow() throws Exception {
        watch("com.example.chat", "Chat", 1);
        ActivityController<MainActivity> controller = start(true);
        RecyclerView list = ((ActivityMainBinding) controller.get().holder.primary).appList;
        new SaveNotificationTask(new NotificationHelper(), "com.example.chat", "Ann", "news", 1L, null).run();
        settle();
        // The row is bound anew; the old one may still be fading out beside it.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("news", text(row, R.id.watched_app_message));
        assertEquals("2", text(row, R.id.watched_app_badge_count));
        controller.pause().stop().destroy();
    }

    @Test
    public void noWatchedAppShowsTheEmptyText() throws Exception {
        MainActivity main = start(true).get();
        TextView empty = (TextView) main.emptyView.emptyText;
        assertEquals(app.getString(2131820798), empty.getText().toString());
        assertTrue(empty.isShown());
    }

    @Test
    public void deleteRemovesTheSelectedAppsAndTheirChats() throws Exception {
        watch("com.example.chat", "Chat", 2);
        watch("com.example.mail", "Mail", 1);
        MainActivity main = start(true).get();
        ActivityMainBinding binding = (ActivityMainBinding) main.holder.primary;
        RecyclerView list = binding.appList;

        list.getChildAt(0).findViewById(R.id.watched_app_row).performLongClick();
        assertEquals(View.VISIBLE, binding.searchBar.getVisibility());
        assertEquals("1", binding.countText.getText().toString());
        binding.settingsButton.performClick();
        assertEquals("2", binding.countText.getText().toString());
        binding.settingsButton.performClick();
        assertEquals("0", binding.countText.getText().toString());
        list.getChildAt(1).findViewById(R.id.watched_app_row).performClick();
        assertEquals("1", binding.countText.getText().toString());

        binding.helpButton.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(2131820724) + " 1 " + app.getString(2131820871), text(confirm.getWindow().getDecorView(), R.id.tv_dialog_message));
        confirm.findViewById(R.id.btn_dialog_confirm).performClick();
        settle();

        assertEquals(1, list.getChildCount());
        assertEquals("Chat", text(list.getChildAt(0), R.id.watched_app_name));
        assertEquals(View.INVISIBLE, binding.searchBar.getVisibility());
        ArrayList watched = NotificationStore.getAllPackageNames();
        assertEquals(1, watched.size());
        assertEquals("com.example.chat", watched.get(0));
        assertEquals(0, NotificationStore.countRows("com.example.mail"));
        assertEquals(2, NotificationStore.countRows("com.example.chat"));
    }

    @Test
    public void withoutAccessTheGateAsksForItOrLeaves() throws Exception {
        ActivityController<MainActivity> controller = start(false);
        MainActivity main = controller.get();
        assertEquals(123, shadowOf(main).getLastRequestedPermission().requestCode);
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate.isShowing());
        assertEquals(app.getString(2131820819), text(gate.getWindow().getDecorView(), R.id.tv_dialog_title));
        gate.findViewById(R.id.btn_dialog_confirm).performClick();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(main).getNextStartedActivity().getAction());
        assertFalse(main.isFinishing());

        controller.pause().resume();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_cancel).performClick();
        settle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backClosesTheDrawerThenTheSelectionThenLeaves() throws Exception {
        watch("com.example.chat", "Chat", 1);
        // Every exit prompt has reached its limit.
        prefs.edit().putInt("VwFSh84MFu", 2).putInt("OTqOEjx9zR", 5).putInt("fQdR2OQPtr", 5).commit();
        MainActivity main = start(true).get();
        DrawerLayout drawer = (DrawerLayout) main.holder.secondary;
        drawer.openDrawer(Gravity.START, false);
        main.onBackPressed();
        // Robolectric draws no frames, so the drawer's slide is stepped by hand.
        for (int i = 0; i < 40; i++) {
            drawer.computeScroll();
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        assertFalse(drawer.isDrawerOpen(Gravity.START));

        ((ActivityMainBinding) main.holder.primary).appList.getChildAt(0).findViewById(R.id.watched_app_row).performLongClick();
        main.onBackPressed();
        assertFalse(main.searchVisible);
        assertFalse(main.appAdapter.selectionMode);
        assertFalse(main.isFinishing());

        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theSharePromptShowsOnceCountsARefusalAndSharingStopsIt() throws Exception {
        prefs.edit().putInt("OTqOEjx9zR", 5).putInt("fQdR2OQPtr", 5).commit();
        MainActivity main = start(true).get();
        PurchaseDialog prompt = sharePrompt(main);
        assertEquals(1, prompt.kind);
        prompt.findViewById(R.id.btn_purchase_no).performClick();
        settle();
        assertEquals(1, prefs.getInt("VwFSh84MFu", 0));
        assertTrue(main.isFinishing());
        ShadowDialog.reset();
        for (int i = 0; i < 50; i++) {
            main.onBackPressed();
        }
        assertNull(ShadowDialog.getLatestDialog());

        // One refusal is below the limit: the next screen asks again, and sharing sends the store link.
        main = start(true).get();
        prompt = sharePrompt(main);
        shadowOf(main).clearNextStartedActivities();
        prompt.findViewById(R.id.btn_purchase_yes).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(main.getString(R.string.share_title), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(main.getString(R.string.share_message) + " https://play.google.com/store/apps/details?id=" + main.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(5, prefs.getInt("VwFSh84MFu", 0));
        assertFalse(prompt.isShowing());
        assertFalse(main.isFinishing());
    }

    /** The prompt is drawn at random: press back until it comes. */
    private static PurchaseDialog sharePrompt(MainActivity main) {
        ShadowDialog.reset();
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() == null; i++) {
            main.onBackPressed();
        }
        shadowOf(main).resetIsFinishing();
        return (PurchaseDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void drawerOpensSettingsAboutAndTheReview() throws Exception {
        MainActivity main = start(true).get();
        NavigationView nav = (NavigationView) main.holder.tertiary;
        nav.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        nav.getMenu().performIdentifierAction(R.id.nav_about, 0);
        assertEquals(AboutActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        nav.getMenu().performIdentifierAction(R.id.nav_rate, 0);
        settle();
        assertTrue(prefs.getLong("VHFrou8NLQ", 0L) > 0L);
    }

    @Test
    public void startUpRegistersAndALanguageChangeRecreates() throws Exception {
        SharedPreferences defaults = PreferenceManager.getDefaultSharedPreferences(app);
        defaults.edit().putBoolean("a5TYuj8nMv", false).commit();
        int registered = Analytics.instance.events.size();
        ActivityController<MainActivity> controller = start(true);
        assertEquals(registered + 1, Analytics.instance.events.size());
        assertTrue(defaults.getBoolean("a5TYuj8nMv", false));
        assertTrue(defaults.getBoolean("3ZHPWLZtnZ", false));

        // The settings screen sets the flag when the language changes; coming back reads and
        // clears it on the way to recreate().
        MainActivity.recreateNeeded = true;
        controller.pause().stop().restart();
        assertFalse(MainActivity.recreateNeeded);
    }

    private ActivityController<MainActivity> start(boolean access) throws Exception {
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                access ? new ComponentName(app, NotificationListener.class).flattenToString() : "");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return controller;
    }

    /** Adds a watched app the way the all-apps list does, then saves messages for it, all unread. */
    private void watch(String pkg, String label, int messages) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new BackgroundTask(0, new AppListAdapter(host, new ArrayList(), new ArrayList()), pkg, true).run();
        NotificationHelper helper = new NotificationHelper();
        for (int i = 0; i < messages; i++) {
            new SaveNotificationTask(helper, pkg, "Ann", "message " + i, 60000L * i, null).run();
        }
    }

    /** Lets the worker and store executors finish and the main thread draw what they posted. */
    private static void settle() throws Exception {
        for (int i = 0; i < 5; i++) {
            Worker.EXECUTOR.submit(() -> { }).get();
            NotificationStore.executor.submit(() -> { }).get();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}

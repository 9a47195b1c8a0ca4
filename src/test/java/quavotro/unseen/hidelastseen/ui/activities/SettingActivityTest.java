/*
 * Robolectric tests of SettingActivity and of SelectBkActivity, which its third row starts. Each
 * test clicks rows and dialog views, then reads the preference file the screens write, by key, to
 * see what was stored. Auto-delete depends on an unlock that an ad or premium grants and an alarm
 * broadcast ends. The language dialog both stores a code and recreates the screen.
 * MainActivity.recreateNeeded, ComponentHolder.adsEnabled and Xc.fill are static and are reset
 * after each test.
 */
package quavotro.unseen.hidelastseen.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;
import app.core.ComponentHolder;
import app.firebase.AppStateHolder;
import com.google.android.gms.internal.ads.Xc;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import org.junit.After;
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

/** J19-J22: the settings screen, the chat background, auto-delete and its unlock, the language. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * The same preference file the screens write, read directly so each assertion sees what a
     * click committed.
     */
    private final SharedPreferences prefs = ctx.getSharedPreferences("HvDa2QzCnF", 0);

    @After
    public void tearDown() {
        ComponentHolder.adsEnabled = false;
        MainActivity.recreateNeeded = false;
        Xc.fill = false;
    }

    @Test
    public void rowsToggleTheSwitchBesideThemAndStoreThem() {
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // At the start the second switch is on and the first row's label is disabled.
        assertTrue(screen.binding.secondSwitch.isChecked());
        assertFalse(screen.binding.firstLabel.isEnabled());
        // The first row shows the save-icons switch, the fifth the summary notification's.
        screen.binding.firstRow.performClick();
        screen.binding.fifthRow.performClick();
        assertFalse(screen.binding.secondSwitch.isChecked());
        assertFalse(prefs.getBoolean("Dzpm3tlWFX", true));
        assertFalse(prefs.getBoolean("Ty65fv7NmP", true));
        // The stored number follows the text as soon as it changes, with no save step.
        screen.binding.valueInput.setText("250");
        assertEquals(250, prefs.getInt("IfXLmwOlZY", 0));
    }

    @Test
    public void chatBackgroundIsSavedOnApplyOnly() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.binding.thirdRow.performClick();
        // The started intent is kept and used to build SelectBkActivity three times, each a fresh
        // screen reading the stored mode.
        Intent next = shadowOf(settings).getNextStartedActivity();
        SelectBkActivity screen = Robolectric.buildActivity(SelectBkActivity.class, next).setup().get();
        assertEquals(1, screen.selectedMode);
        screen.findViewById(R.id.select_bk_mode_frame4).performClick();
        // Leaving by the home button after choosing mode 4 stores nothing; -1 is only the default
        // passed to getInt and shows the key is absent.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertEquals(-1, prefs.getInt("Q9Z74dFaia", -1));

        screen = Robolectric.buildActivity(SelectBkActivity.class, next).setup().get();
        screen.findViewById(R.id.select_bk_mode_frame4).performClick();
        // Apply both stores the chosen mode and finishes the screen.
        shadowOf(screen).clickMenuItem(R.id.apply);
        assertEquals(4, prefs.getInt("Q9Z74dFaia", -1));
        assertTrue(screen.isFinishing());
        // The screen reopens on the saved mode.
        assertEquals(4, Robolectric.buildActivity(SelectBkActivity.class, next).setup().get().selectedMode);
    }

    @Test
    public void autoDeleteWithoutPremiumNeedsAWatchedAd() {
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity screen = controller.get();
        // Without premium and with ads off, the row opens a dialog instead of turning auto-delete
        // on, and cancelling that dialog leaves the switch off.
        screen.binding.secondRow.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(prefs.contains("8XPQ4kM8ho"));
        dialog.cancel();
        settle();
        assertFalse(screen.binding.firstSwitch.isChecked());

        // With ads allowed and Xc.fill set, the dialog's continue button leads through the ad, and
        // auto-delete ends up stored on and its label enabled.
        ComponentHolder.adsEnabled = true;
        Xc.fill = true;
        screen.binding.secondRow.performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ad_dialog_continue).performClick();
        settle();
        assertTrue(prefs.getBoolean("8XPQ4kM8ho", false));
        assertTrue(screen.binding.firstLabel.isEnabled());
        // The switch shows the stored value only after a pause and resume.
        controller.pause().resume();
        assertTrue(screen.binding.firstSwitch.isChecked());
        // Six hours later the alarm turns it off.
        AlarmManager alarms = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        // The next scheduled alarm's PendingIntent holds the broadcast that ends the unlock;
        // sending it by hand does what the alarm would do and clears the stored value.
        Intent stop = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals("stop_remove_old_msg", stop.getAction());
        ctx.sendBroadcast(stop);
        settle();
        assertFalse(prefs.getBoolean("8XPQ4kM8ho", true));
    }

    @Test
    public void autoDeleteFollowsTheUnlockTime() {
        // Left on after the unlock ended: the screen turns it off.
        prefs.edit().putBoolean("8XPQ4kM8ho", true).commit();
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertFalse(screen.binding.firstSwitch.isChecked());
        assertFalse(prefs.getBoolean("8XPQ4kM8ho", true));
        // Within an unlock it turns on without asking.
        new AppStateHolder(ctx, 2).sendStopAction("activate_remove_old_messages");
        screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        screen.binding.secondRow.performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(prefs.getBoolean("8XPQ4kM8ho", false));
    }

    @Test
    public void languageIsSavedAndAppliedAndTheScreensReload() {
        // Each pair is the suffix of a language row's view id in the dialog and the value stored
        // for it; the default row stores language_default instead of a code.
        String[][] rows = {{"default", "language_default"}, {"english", "en"}, {"spanish", "es"}, {"portuguese", "pt"},
                {"hindi", "hi"}, {"german", "de"}, {"arabic", "ar"}, {"russian", "ru"}, {"indonesian", "in"},
                {"japanese", "ja"}, {"traditional_chinese", "zh-TW"}, {"hong_kong_chinese", "zh-HK"}, {"chinese", "zh"},
                {"korean", "ko"}, {"french", "fr"}, {"persian", "fa"}, {"swedish", "sv"}, {"turkish", "tr"},
                {"italian", "it"}};
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        for (String[] row : rows) {
            SettingActivity screen = controller.get();
            screen.binding.fourthRow.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Row views are found by resource name, so every entry in the table needs a view named
            // language_layout_ plus its suffix.
            dialog.findViewById(ctx.getResources().getIdentifier("language_layout_" + row[0], "id", ctx.getPackageName()))
                    .performClick();
            dialog.findViewById(R.id.language_apply).performClick();
            settle();
            assertEquals(row[1], prefs.getString("qOb7v5CpI9", null));
            // Applying a language recreates the activity, so controller.get() returns a new
            // instance after each apply.
            assertTrue(controller.get() != screen);
        }
        // The last row applied is Italian, so the app's resources now use the it locale and the
        // main screen is flagged to recreate.
        assertEquals(new Locale("it"), ctx.getResources().getConfiguration().locale);
        assertTrue(MainActivity.recreateNeeded);
        // Cancel leaves the saved language.
        controller.get().binding.fourthRow.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.language_layout_french).performClick();
        // Cancel closes the dialog without storing the French row it had selected.
        dialog.findViewById(R.id.language_cancel).performClick();
        assertEquals("it", prefs.getString("qOb7v5CpI9", null));
    }

    @Test
    public void aLanguageChosenInTheDialogShowsTheMainScreenInIt() {
        // The main screen's header pulses without end: frames come only with the clock
        ShadowChoreographer.setPaused(true);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.binding.fourthRow.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.language_layout_french).performClick();
        dialog.findViewById(R.id.language_apply).performClick();
        settle();
        // Built after the French apply, the main screen shows its toolbar title, premium status
        // text and settings menu item in French.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Masquer dernière connexion", ((MaterialToolbar) main.findViewById(R.id.topbar_search)).getTitle().toString());
        assertEquals("Passer à Premium", ((TextView) main.findViewById(R.id.view_server_status)).getText().toString());
        assertEquals("Paramètres", ((NavigationView) main.findViewById(R.id.nav_view)).getMenu()
                .findItem(R.id.nav_settings).getTitle().toString());
    }

    private static void settle() {
        // Only the main looper is run, for 100 ms of its clock; nothing here waits on other
        // threads.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }
}

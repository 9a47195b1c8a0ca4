package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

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
import quavotro.unseen.hidelastseen.ui.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SharePromptTest {

    @Test
    public void sharingSendsTheStoreLinkAndStopsThePrompt() {
        ShadowChoreographer.setPaused(true);
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("HvDa2QzCnF", 0);
        // Only the share prompt is left to draw.
        prefs.edit().putInt("OTqOEjx9zR", 5).putInt("fQdR2OQPtr", 5).commit();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "enabled_notification_listeners",
                new ComponentName(RuntimeEnvironment.getApplication(), NotificationListener.class).flattenToString());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ShadowLooper.idleMainLooper();
        // The prompt is drawn at random: press back until it comes.
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() == null; i++) {
            main.onBackPressed();
        }
        PurchaseDialog prompt = (PurchaseDialog) ShadowDialog.getLatestDialog();
        shadowOf(main).resetIsFinishing();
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
        controller.pause().stop();
    }
}

/*
 * Robolectric tests that open PurchaseActivity through its ActivityController, click its views,
 * then read the toast, the view state and the stored premium flag. Billing answers reach the main
 * thread from other threads, so every step that touches billing is followed by settle(). Premium
 * is read each time through a fresh AppStateHolder(app, 3), so the assertions see what was stored,
 * not a field of the activity. ComponentHolder.adsEnabled, Xc.fill and the purchases added to
 * BillingClientWrapper are static, so setUp and tearDown set and restore them around each test.
 */
package quavotro.unseen.hidelastseen.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import app.core.ComponentHolder;
import app.firebase.AppStateHolder;
import billing.BillingClientWrapper;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.Xc;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.receivers.ServiceStopperReceiver;

/**
 * The purchase screen behind the purchase check: the billing stand-in prices the plans, owns nothing
 * and cancels every purchase; premium comes only from coins earned with rewarded ads.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Paused, the Choreographer hands out frames only as the looper clock is advanced, so each
        // idle in settle() runs a bounded number of frames.
        ShadowChoreographer.setPaused(true);
        // As after the main screen's consent step, which lets ads load.
        ComponentHolder.adsEnabled = true;
    }

    @After
    public void tearDown() {
        // These flags are static and outlive the test, so leaving them set would start the next
        // test with ads on or filled.
        ComponentHolder.adsEnabled = false;
        Xc.fill = false;
        // The purchase a test added stays with that test
        BillingClientWrapper.clearPurchases();
    }

    @Test
    public void plansArePricedAndBuyingEndsCancelled() throws Exception {
        PurchaseActivity activity = open();
        // The prices are checked only after open() has settled, since they are filled in from
        // billing answers posted to the main looper.
        assertFalse(activity.licensed);
        assertEquals(View.GONE, activity.binding.offerLayout.getVisibility());
        assertEquals("$0.99", activity.binding.price1.getText().toString());
        assertEquals("$4.99", activity.binding.price5.getText().toString());
        assertTrue(activity.adBanner != null);
        // No rewarded ad is filled: the video button waits
        assertFalse(activity.binding.adButton.isEnabled());

        // After the second plan's row is chosen, the cancelled answer to buyButton gives a toast
        // and leaves premium unset.
        activity.binding.planLayout2.performClick();
        assertEquals(2, activity.state);
        activity.binding.buyButton.performClick();
        settle();
        assertEquals(app.getString(R.string.purchase_cancelled_message), ShadowToast.getTextOfLatestToast());
        assertFalse(new AppStateHolder(app, 3).alwaysTrue());
    }

    @Test
    public void rewardedAdsEarnCoinsAndTwentyFiveGiveFiveDaysOfPremium() throws Exception {
        // Set before the screen is built, so the rewarded ad it loads during setup is already
        // there and adButton is enabled after the first settle().
        Xc.fill = true;
        ActivityController<PurchaseActivity> controller = Robolectric.buildActivity(PurchaseActivity.class).setup();
        settle();
        PurchaseActivity activity = controller.get();
        assertTrue(activity.binding.adButton.isEnabled());
        activity.binding.adButton.performClick();
        settle();
        // The counter is read only after a pause and resume; one watched ad shows 100 coins of the
        // 2500 needed.
        controller.pause().resume();
        assertTrue(activity.binding.counterText.getText().toString().startsWith("100 / 2500 "));

        activity.binding.moreButton.performClick();
        assertEquals(app.getString(2131820638), ShadowToast.getTextOfLatestToast());
        assertFalse(new AppStateHolder(app, 3).alwaysTrue());

        // With the ad watched above, 24 more calls make 25 ads, and 25 × 100 = 2500 coins, the
        // full amount.
        for (int i = 1; i < 25; i++) {
            activity.onShown();
        }
        // Taken just before the coins are spent, so the alarm's trigger time less this value is
        // the delay the screen scheduled.
        long now = System.currentTimeMillis();
        activity.binding.moreButton.performClick();
        assertEquals(app.getString(2131820867), ShadowToast.getTextOfLatestToast());
        assertTrue(new AppStateHolder(app, 3).alwaysTrue());
        assertEquals(app.getString(2131820655), activity.binding.licenseMessage.getText().toString());
        assertSame(activity.cardAction.card, activity.binding.cardContainer.getChildAt(0));
        controller.pause().resume();
        // Spending the 2500 coins brings the counter back to 0.
        assertTrue(activity.binding.counterText.getText().toString().startsWith("0 / 2500 "));

        // The end of the five days is an alarm for ServiceStopperReceiver.
        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf((AlarmManager) app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        Intent stop = shadowOf(alarm.operation).getSavedIntent();
        assertEquals("stop_coin", stop.getAction());
        assertEquals(ServiceStopperReceiver.class.getName(), stop.getComponent().getClassName());
        // 5 × 86400000 ms is five days and 900000 ms is 15 minutes more; a minute of slack covers
        // the time between now and the click.
        assertEquals(5 * 86400000L + 900000L, alarm.getTriggerAtMs() - now, 60000L);
    }

    @Test
    public void aPurchaseThatFailsTheSignatureCheckEndsStoredPremium() throws Exception {
        // The stand-in owns a purchase of a known plan only because this test adds it; its signature
        // can't verify against the app's key, so the history comes back empty.
        BillingClientWrapper.addPurchase("inapp", new Purchase("{\"productId\":\"plan_1\","
                + "\"purchaseToken\":\"token-1\",\"purchaseState\":1,\"acknowledged\":false}", "c2lnbmF0dXJl"));
        // Stored premium is switched on first, so the test can see that loading a purchase which
        // fails verification turns it off.
        new AppStateHolder(app, 3).setFlagEnabled(true);

        PurchaseActivity activity = open();
        assertTrue(activity.billingManager.purchases.isEmpty());
        assertFalse(new AppStateHolder(app, 3).alwaysTrue());
    }

    private static PurchaseActivity open() throws Exception {
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        settle();
        return activity;
    }

    /** The billing client answers on the main thread, from the manager's worker threads. */
    private static void settle() throws Exception {
        // Each round sleeps 30 ms of real time so the worker threads can post their answers, then
        // runs what is due on the main looper; ten rounds give about 300 ms of real time and one
        // second of looper time.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}

/*
 * Runs the main and chat screens under Robolectric to check when ads appear: with consent, banners
 * fill the main and chat containers, and opening a chat shows an interstitial and loads the next
 * one; with premium active no ad objects exist; and the consent check turns the ads flag on or off
 * by stored status.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.adsapi.BannerView;
import app.adsload.FullScreenAd;
import app.core.ComponentHolder;
import app.firebase.AppStateHolder;
import app.holders.AppViewHolder;
import app.notification.NotificationStore;
import app.task.ActionRunnable;
import consent.ConsentRegistry;
import consent.ConsentState;
import databinding.ActivityMainBinding;
import quavotro.unseen.hidelastseen.services.NotificationListener;
import quavotro.unseen.hidelastseen.ui.activities.ChatActivity;
import quavotro.unseen.hidelastseen.ui.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ConsentAndAdsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Frames are paused, so layout happens only when layOut forces it.
        ShadowChoreographer.setPaused(true);
        // Every media source reports a 100 ms length and no preparing delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Lists NotificationListener in the secure setting Android reads for enabled notification
        // listeners.
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(context, NotificationListener.class).flattenToString());
        // The flag starts false in each test, so a later true shows that startup turned it on.
        ComponentHolder.adsEnabled = false;
        // One watched app with one message, so the main list has a chat to open.
        SQLiteDatabase db = NotificationStore.getDatabase();
        db.execSQL("INSERT INTO TablePakname (PACKNAME) VALUES (?)", new Object[]{"com.whatsapp"});
        // comwhatsapp matches the inserted package name without its dots; the row inserted below
        // has ISREAD 0 and no icon.
        db.execSQL("CREATE TABLE IF NOT EXISTS comwhatsapp (ID INTEGER PRIMARY KEY NOT NULL, NAME TEXT, MESSAGE TEXT, TIME INTEGER, ICON BLOB, ISREAD INTEGER)");
        db.execSQL("INSERT INTO comwhatsapp (NAME, MESSAGE, TIME, ISREAD) VALUES (?, ?, ?, 0)", new Object[]{"Ann", "Hi", 1000L});
        db.close();
    }

    // Billing, consent and the ads start on other threads and answer on the main one.
    private static void settle() throws InterruptedException {
        // Ten rounds of 100 ms real sleep plus 100 ms of main looper time, about one second of
        // each, so background replies can reach the main thread.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    // Lays the screen out, as a frame does, so that banners learn their width and rows get bound.
    private static void layOut(View view) throws InterruptedException {
        // Exactly 1080 by 1920 pixels, a portrait phone screen.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        settle();
    }

    private MainActivity openMain() throws InterruptedException {
        // setup takes the activity through create, start, post-create, resume and visible.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    private ChatActivity openChat(Intent intent) throws InterruptedException {
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        layOut(chat.getWindow().getDecorView());
        return chat;
    }

    @Test
    public void consentStartsTheBannersAndOpeningAChatShowsTheInterstitial() throws Exception {
        MainActivity main = openMain();
        assertTrue(ComponentHolder.adsEnabled);
        ActivityMainBinding binding = (ActivityMainBinding) main.holder.primary;
        layOut(main.getWindow().getDecorView());
        assertTrue(binding.bannerContainer.getChildAt(0) instanceof BannerView);
        FullScreenAd interstitial = (FullScreenAd) main.secondaryHolder.secondary;
        assertNotNull(interstitial);

        RecyclerView list = binding.appList;
        ((AppViewHolder) list.findViewHolderForAdapterPosition(0)).clickView.performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        // Other activities may have been started first, so started intents are skipped until one
        // targets ChatActivity.
        while (!ChatActivity.class.getName().equals(chat.getComponent() == null ? null : chat.getComponent().getClassName())) {
            chat = shadowOf(main).getNextStartedActivity();
        }
        // The interstitial is shown as a dialog before the chat opens.
        assertTrue(interstitial.shown);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        settle();
        // The shown ad is dropped and the next one loaded for the next chat.
        assertNotNull(main.secondaryHolder.secondary);
        assertNotSame(interstitial, main.secondaryHolder.secondary);

        // The chat opens from the very intent the main screen sent, extras included.
        FrameLayout chatBanner = openChat(chat).binding.adContainer;
        assertTrue(chatBanner.getChildAt(0) instanceof BannerView);
    }

    @Test
    public void aPremiumUserGetsNoAds() throws Exception {
        // Premium is stored before MainActivity exists, so its startup sees it.
        new AppStateHolder(context, 3).setCoinActive(true);
        MainActivity main = openMain();
        layOut(main.getWindow().getDecorView());
        // No interstitial holder, no banner object and no banner child.
        assertNull(main.secondaryHolder);
        assertNull(main.adBanner);
        assertEquals(0, ((ActivityMainBinding) main.holder.primary).bannerContainer.getChildCount());

        Intent intent = new Intent(context, ChatActivity.class).putExtra("extra_pack_name", "com.whatsapp");
        // A chat opened for the seeded package also creates no ad loader.
        assertNull(openChat(intent).adLoader);
    }

    @Test
    public void adsStartOnlyForAnAnsweredConsentOfStatusOneOrThreeOrAMisconfiguredPublisher() {
        // Drives the consent check directly, without any activity.
        ConsentState consent = new ConsentState(ConsentRegistry.get(context));
        ComponentHolder holder = new ComponentHolder(consent, null, null, 6);
        // With updated set, status 2 turns ads off even though the flag was set to true just
        // before.
        consent.updated = true;
        // commit writes synchronously, so the run below reads the new status.
        consent.store.b.edit().putInt("consent_status", 2).commit();
        ComponentHolder.adsEnabled = true;
        new ActionRunnable(holder, 1, null).run();
        assertFalse(ComponentHolder.adsEnabled);

        // A misconfigured publisher turns ads on while the status is still 2.
        consent.store.b.edit().putBoolean("is_pub_misconfigured", true).commit();
        new ActionRunnable(holder, 1, null).run();
        assertTrue(ComponentHolder.adsEnabled);

        consent.store.b.edit().putBoolean("is_pub_misconfigured", false).putInt("consent_status", 1).commit();
        // Status 1 alone is not enough: with updated false the run turns ads off.
        consent.updated = false;
        new ActionRunnable(holder, 1, null).run();
        assertFalse(ComponentHolder.adsEnabled);
    }
}

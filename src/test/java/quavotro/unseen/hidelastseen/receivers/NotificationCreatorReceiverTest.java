/*
 * Checks the broadcast receiver for action_create_discount_notification: while coin premium is
 * active it posts nothing. Otherwise it posts notification 11 on the discount channel, titled with
 * discount_uppercase_txt, whose tap opens PurchaseActivity.
 */
package quavotro.unseen.hidelastseen.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import app.firebase.AppStateHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.ui.activities.PurchaseActivity;

@RunWith(RobolectricTestRunner.class)
public class NotificationCreatorReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theDiscountNotificationOpensThePurchaseScreenUnlessPremium() throws Exception {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The holder built with 3 sets the state the receiver reads before each broadcast.
        new AppStateHolder(app, 3).setCoinActive(true);
        send();
        // With premium active, the shadow manager holds no notifications at all.
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        new AppStateHolder(app, 3).setCoinActive(false);
        send();
        Notification notification = shadowOf(manager).getNotification(11);
        assertEquals("discount_notification_channel_id", notification.getChannelId());
        assertEquals(app.getString(R.string.discount_channel_name),
                manager.getNotificationChannel("discount_notification_channel_id").getName());
        assertEquals(app.getString(R.string.discount_uppercase_txt),
                notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(PurchaseActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    private void send() {
        // Sent only within the app's package, then the main looper is idled so the receiver runs
        // before the assertions.
        app.sendBroadcast(new Intent("action_create_discount_notification").setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();
    }
}

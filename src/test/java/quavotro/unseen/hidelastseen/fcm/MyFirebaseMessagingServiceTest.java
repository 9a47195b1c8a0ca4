/*
 * Checks how the messaging service the manifest declares handles data pushes. push() turns
 * alternating key/value arguments into intent extras, starts that service, and waits until its
 * executor has run an empty task. The notifications are then read from the shadow
 * NotificationManager, by tag and id 0. The first test also follows the content intent into
 * NotificationMessagesActivity and presses back from it.
 */
package quavotro.unseen.hidelastseen.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.widget.TextView;

import com.google.firebase.messaging.EnhancedIntentService;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNotificationManager;

import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.ui.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyFirebaseMessagingServiceTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));

    // A push reaches the service that the manifest declares for MESSAGING_EVENT, with the data as extras.
    private void push(String... data) throws Exception {
        // The package is set so resolveService finds only this app's service declared for the
        // action.
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        ResolveInfo declared = context.getPackageManager().resolveService(intent, 0);
        // Even indexes are keys and odd ones are their values; an odd argument count throws on the
        // last key.
        for (int i = 0; i < data.length; i += 2) {
            intent.putExtra(data[i], data[i + 1]);
        }
        EnhancedIntentService service = (EnhancedIntentService) Robolectric.buildService(
                Class.forName(declared.serviceInfo.name).asSubclass(Service.class), intent)
                .create().startCommand(0, 1).get();
        // Waiting on an empty task gives the service's handling, which runs on its executor, time
        // to post before the assertions.
        service.executor.submit(() -> { }).get();
    }

    @Test
    public void pushIsPostedAndOpensTheMessageWhoseBackReturnsToTheMainScreen() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 40 by 10 picture, so a square icon can only come from the service reshaping it.
        Bitmap.createBitmap(40, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Flag 0 is Base64.DEFAULT, so the value is a standard padded Base64 string.
        push("title", "Sale", "message", "Half price", "pic", Base64.encodeToString(png.toByteArray(), 0),
                "data_type", "notification", "action", "open");

        // The notification type is posted under the tag notification_activity_tag with id 0.
        Notification posted = notifications.getNotification("notification_activity_tag", 0);
        assertEquals("Sale", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Half price", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Bitmap icon = ((BitmapDrawable) posted.getLargeIcon().loadDrawable(context)).getBitmap();
        // The picture is forced square (the platform then shrinks large icons to its own size).
        assertEquals(icon.getWidth(), icon.getHeight());

        Intent open = shadowOf(posted.contentIntent).getSavedIntent();
        NotificationMessagesActivity screen =
                Robolectric.buildActivity(NotificationMessagesActivity.class, open).setup().get();
        assertEquals("Sale", ((TextView) screen.findViewById(R.id.titleTv)).getText().toString());
        assertEquals("Half price", ((TextView) screen.findViewById(R.id.messageTv)).getText().toString());
        // Back from the message screen starts MainActivity and finishes, so a push opened from
        // outside returns to the main screen.
        screen.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void messagesPostUnderTheirOwnTagAndOtherTypesOrAMissingActionPostNothing() throws Exception {
        // The picture value is not Base64 image data, so the notification is still posted, just
        // without a large icon.
        push("title", "Hello", "message", "Hi", "pic", "not an image", "data_type", "message", "action", "open");
        Notification posted = notifications.getNotification("message_activity_tag", 0);
        assertEquals("Hello", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertNull(posted.getLargeIcon());

        push("title", "No action", "data_type", "notification");
        push("title", "Unknown", "data_type", "offer", "action", "open");
        // Only the first push posted anything: one lacks "action", the other has the unknown type
        // "offer".
        assertEquals(1, notifications.size());
    }
}

/*
 * Builds and posts one notification per call: showNotification gets the system manager, makes sure
 * the channel exists on API 26 and above, picks the tap intent, applies the sound, vibration and
 * light choices, then posts under the given tag. context serves for the service, the strings and
 * the intents.
 */
package notifier;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.fcm.NotificationMessagesActivity;

/**
 * Posts the notification of a push message. Tapping it opens the message in
 * NotificationMessagesActivity, or the link when the message carries one.
 */
public final class AdHandler {
    public final Context context;

    public AdHandler(Context context) {
        this.context = context;
    }

    /**
     * The tag keeps notifications and messages apart: a new one replaces the last of its tag. Ring,
     * vibrate and LED apply below API 26; from there on the channel decides.
     */
    public final void showNotification(String title, String message, String tag, boolean ring, boolean vibrate,
            boolean led, int ledColor, Bitmap image, String action, String link) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without the notification service nothing is posted and no error is raised.
        if (manager == null) {
            return;
        }
        String channelId = "push_channel_id";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel id that already exists does not reset settings the user changed,
            // so this may run on every call.
            manager.createNotificationChannel(new NotificationChannel(channelId, context.getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent;
        // A non-empty link takes precedence, and the title and message are then not passed to the
        // tap intent.
        if (link != null && !link.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        } else {
            intent = new Intent(context, NotificationMessagesActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("message", message);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_IMMUTABLE is required from API 31. Request code 0 with FLAG_UPDATE_CURRENT makes
        // taps to the message screen share one PendingIntent whose extras each new notification
        // overwrites; link intents differ by their uri.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // For example ring and vibrate both true give DEFAULT_SOUND | DEFAULT_VIBRATE; both false
        // leave 0, a silent notification below API 26.
        int defaults = 0;
        if (ring) {
            defaults |= Notification.DEFAULT_SOUND;
        }
        if (vibrate) {
            defaults |= Notification.DEFAULT_VIBRATE;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setLargeIcon(image)
                .setDefaults(defaults)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        if (led) {
            // The LED, when asked for, blinks in ledColor one second on and one second off.
            builder.setLights(ledColor, 1000, 1000);
        }
        manager.notify(tag, 0, builder.build());
    }
}

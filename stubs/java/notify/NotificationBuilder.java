package notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Stand-in for NotificationCompat.Builder as the app fills it field by field: notification holds
 * the icon and flags set before build, which hands everything to the real builder.
 */
public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence title;
    public CharSequence text;
    public int color;
    public int number;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Text longer than 5120 characters is cut, as NotificationCompat does. */
    public static CharSequence toText(CharSequence text) {
        if (text != null && text.length() > 5120) {
            return text.subSequence(0, 5120);
        }
        return text;
    }

    public void setAutoCancel(boolean autoCancel) {
        if (autoCancel) {
            this.notification.flags |= Notification.FLAG_AUTO_CANCEL;
        } else {
            this.notification.flags &= ~Notification.FLAG_AUTO_CANCEL;
        }
    }

    public Notification build() {
        // Only the icon and the auto-cancel flag are taken from notification; any other field or
        // flag set on it is dropped, where NotificationCompat.Builder keeps them.
        return new NotificationCompat.Builder(this.context, this.channelId)
                .setContentTitle(this.title)
                .setContentText(this.text)
                .setColor(this.color)
                .setNumber(this.number)
                .setContentIntent(this.contentIntent)
                .setSmallIcon(this.notification.icon)
                .setAutoCancel((this.notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .build();
    }
}

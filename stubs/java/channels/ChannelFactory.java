package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Stand-in for the outlined channel constructor of the discount notification: its channel, under
 * the given name, at default importance.
 */
public final class ChannelFactory {
    private ChannelFactory() {}

    public static NotificationChannel create(String name) {
        return new NotificationChannel("discount_notification_channel_id", name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}

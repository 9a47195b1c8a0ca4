package platform;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Stand-in for the outlined NotificationManager.createNotificationChannel call.
 */
public final class ChannelCompat {
    private ChannelCompat() {}

    public static void register(NotificationManager manager, NotificationChannel channel) {
        manager.createNotificationChannel(channel);
    }
}

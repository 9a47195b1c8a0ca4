package app.proxy;

import android.app.NotificationManager;

/**
 * Stand-in for Firebase Messaging's notification proxy calls: Google Play services as the
 * notification delegate of this app (NotificationManager, API 29).
 */
public final class NotificationUtil {
    private NotificationUtil() {}

    public static void enableDelegate(NotificationManager manager) {
        manager.setNotificationDelegate("com.google.android.gms");
    }

    public static String getDelegate(NotificationManager manager) {
        return manager.getNotificationDelegate();
    }

    public static void clearDelegate(NotificationManager manager) {
        manager.setNotificationDelegate(null);
    }
}

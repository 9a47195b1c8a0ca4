package permissions;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Stand-in for NotificationManagerCompat as the permission check uses it: whether the user lets
 * this app post notifications.
 */
public final class NotificationSettings {
    public final NotificationManagerCompat manager;

    public NotificationSettings(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }

    public boolean areNotificationsEnabled() {
        return this.manager.areNotificationsEnabled();
    }
}

/*
 * Opens the app-private preferences file named proxy_notification, so every caller with any
 * context of the app reaches the same stored values.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preferences where the notification-proxy setting is kept.
 */
public final class PrefsUtil {
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("proxy_notification", Context.MODE_PRIVATE);
    }
}

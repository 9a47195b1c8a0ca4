package B5;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Stand-in for the obfuscated channel helpers of the new-messages summary: t makes its channel at
 * default importance, D silences it (no sound, vibration or lights), as the summary's defaults of
 * 0 ask for.
 */
public final class j_2 {
    private j_2() {}

    public static NotificationChannel t(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void D(NotificationChannel channel) {
        channel.setSound(null, null);
        channel.enableVibration(false);
        channel.enableLights(false);
    }
}

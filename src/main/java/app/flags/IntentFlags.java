package app.flags;

import android.app.PendingIntent;
import android.os.Build;

/**
 * The flag value is computed once, when the class loads, from the running SDK level.
 */
public abstract class IntentFlags {

    // PendingIntent.FLAG_MUTABLE from Android 12 on, no flag before
    public static final int mutableFlag = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0;
}

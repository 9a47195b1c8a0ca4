// Stand-in for the Mobile Ads log.
package app.ads.log;

import android.util.Log;

public final class AdLog {

    public static void warn(String message) {
        Log.w("Ads", message);
    }
}

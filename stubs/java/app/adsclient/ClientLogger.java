// Stand-in for the Mobile Ads client log.
package app.adsclient;

import android.util.Log;

public final class ClientLogger {

    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}

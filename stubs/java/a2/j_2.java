// Stand-in for the Mobile Ads log.
package a2;

import android.util.Log;

public final class j_2 {

    public static void d(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}

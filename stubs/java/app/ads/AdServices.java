// Stand-in for the Mobile Ads service registry: its error reporter and clock.
package app.ads;

import android.util.Log;

public final class AdServices {

    public static final AdServices instance = new AdServices();

    public final ErrorReporter errorReporter = new ErrorReporter();
    public final Object clock = new Object();

    public static final class ErrorReporter {
        public void report(String where, Throwable error) {
            Log.w("Ads", where, error);
        }
    }
}

// Stand-in for the Google Play services precondition checks.
package app.checks;

import android.os.Looper;

public final class ThreadChecks {

    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}

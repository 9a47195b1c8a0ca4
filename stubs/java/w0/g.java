package w0;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for HandlerCompat's API 28 helper: an asynchronous handler on a looper.
 */
public final class g {
    private g() {}

    public static Handler a(Looper looper) {
        return Handler.createAsync(looper);
    }
}

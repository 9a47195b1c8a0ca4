// Stand-in for the consent SDK's main-thread handle: a handler and an executor on the main looper.
package app.firebase;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {

    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final UiExecutor executor = new UiExecutor(handler);
}

// Stand-in for Play Core's connection to a Play Store service; requests posted to it are answered on
// this machine.
package remote;

import android.os.Handler;
import android.os.Looper;

public final class RemoteConnection {
    private Handler handler;

    public synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}

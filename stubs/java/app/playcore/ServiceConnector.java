// Stand-in for Play Core's connection to the Play Store review service. That service is not rebuilt:
// requests posted to this connection are answered on this machine.
package app.playcore;

import android.os.Handler;
import android.os.Looper;

public final class ServiceConnector {
    private Handler handler;

    public synchronized Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}

// Stand-in for the consent SDK's main-looper handler.
package app.firebase;

import android.os.Handler;

public final class MainLooper {

    public static final Handler handler = MainThread.handler;
}

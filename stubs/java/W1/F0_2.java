// Stand-in for the Mobile Ads start-up singleton. Nothing is fetched: starting marks the SDK as
// started and tells each queued listener.
package W1;

import android.content.Context;

import app.ads.config.RequestConfig;
import app.ads.internal.AdsService;
import app.adsapi.InitializationListener;

import java.util.ArrayList;

public final class F0_2 {

    private static F0_2 instance;

    // guards b, c and d
    public final Object a_2 = new Object();
    // listeners waiting for the start
    public final ArrayList<InitializationListener> b = new ArrayList<>();
    // starting
    public boolean c;
    // started
    public boolean d;
    // guards f
    public final Object e = new Object();
    public AdsService f;
    public final RequestConfig g = new RequestConfig(-1, -1, null, new ArrayList<>());

    public static synchronized F0_2 e() {
        if (instance == null) {
            instance = new F0_2();
        }
        return instance;
    }

    public boolean d() {
        synchronized (a_2) {
            return d;
        }
    }

    public void c(Context context) {
        if (f == null) {
            f = new AdsService();
        }
    }

    public void b(Context context) {
        ArrayList<InitializationListener> waiting;
        synchronized (a_2) {
            c = false;
            d = true;
            waiting = new ArrayList<>(b);
            b.clear();
        }
        for (InitializationListener listener : waiting) {
            listener.onInitialized();
        }
    }
}

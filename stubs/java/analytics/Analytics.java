// Stand-in for the analytics SDK: events are recorded on this machine and nothing is sent.
package analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

public final class Analytics {
    public static final Analytics instance = new Analytics();
    /**
     * Each recorded event as "name package time".
     */
    public final ArrayList<String> events = new ArrayList<>();

    /**
     * Records that the app registered for analytics from this context.
     */
    public synchronized void register(Context context) {
        String event = "register " + context.getPackageName() + " " + System.currentTimeMillis();
        events.add(event);
        Log.d("Analytics", event);
    }
}

// Stand-in for Play Core's internal logger: lines under the PlayCore tag with the service's prefix.
package app.playcore;

import android.util.Log;

import java.util.Locale;

public final class Logger {
    public final String prefix;

    public Logger(String name) {
        prefix = "PlayCore" + name + " : ";
    }

    public static void logError(String prefix, String format, Object[] args) {
        Log.e("PlayCore", prefix + String.format(Locale.US, format, args));
    }

    public void log(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", prefix + String.format(Locale.US, format, args));
        }
    }
}

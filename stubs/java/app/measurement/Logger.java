// Stand-in for the measurement logger: lines go to the device log on this machine.
package app.measurement;

import android.util.Log;

import java.util.Arrays;

public final class Logger {
    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel warning = new Channel(Log.WARN);
    public final Channel error = new Channel(Log.ERROR);

    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void logOne(Object arg, String message) {
            log(message, arg);
        }

        public void logTwo(Object first, Object second, String message) {
            log(message, first, second);
        }

        public void logThree(String message, Object first, Object second, Object third) {
            log(message, first, second, third);
        }

        void log(String message, Object... args) {
            if (Log.isLoggable("Measurement", priority)) {
                Log.println(priority, "Measurement", message + ": " + Arrays.toString(args));
            }
        }
    }
}

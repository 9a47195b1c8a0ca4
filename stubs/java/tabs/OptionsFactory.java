package tabs;

import android.app.ActivityOptions;

/**
 * Stand-in for the outlined ActivityOptions.makeBasic call.
 */
public final class OptionsFactory {
    private OptionsFactory() {}

    public static ActivityOptions create() {
        return ActivityOptions.makeBasic();
    }
}

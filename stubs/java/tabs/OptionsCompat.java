package tabs;

import android.app.ActivityOptions;

/**
 * Stand-in for the outlined ActivityOptions.setShareIdentityEnabled call (API 34).
 */
public final class OptionsCompat {
    private OptionsCompat() {}

    public static void applyFlag(ActivityOptions options, boolean shareIdentity) {
        options.setShareIdentityEnabled(shareIdentity);
    }
}

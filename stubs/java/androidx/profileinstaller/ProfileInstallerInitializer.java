package androidx.profileinstaller;

import android.content.Context;

/**
 * Stand-in for the profileinstaller library's startup initializer (the library is not part of
 * this build); ActionRunnable's default kind only checks it is there before it schedules the
 * write. writeInBackground has no profile to write: there is no baseline profile in this build.
 */
public final class ProfileInstallerInitializer {
    public static void writeInBackground(Context context) {
    }
}

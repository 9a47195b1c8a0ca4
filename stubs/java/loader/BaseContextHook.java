// Stand-in for the loader hook that the application class calls as its base context is attached;
// there is no packed code to load, so attaching does nothing.
package loader;

import android.app.Application;

public final class BaseContextHook {
    public static void attach(Application application) {
    }
}

// Stand-in for the analytics connector's listener registration.
package app.store;

import app.config.ConfigKeys;
import app.options.CrashOptions;

public interface CrashQuery {
    /**
     * A handle for the listener under the origin, or null when the origin is refused.
     */
    ConfigKeys register(String origin, CrashOptions listener);
}

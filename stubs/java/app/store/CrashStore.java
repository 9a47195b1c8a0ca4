// Stand-in for the analytics connector that the crash reporter logs its events to.
package app.store;

import android.os.Bundle;

public interface CrashStore extends CrashQuery {
    void logEvent(String origin, Bundle params);
}

// Stand-in for the crash reporter's analytics event listener: takes one event's parameters.
package app.lifecycle;

import android.os.Bundle;

public interface LifecycleListener {
    void restoreState(Bundle params);
}

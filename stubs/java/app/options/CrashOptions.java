// Stand-in for an R8-merged library holder. Kind 11 is the crash reporter's analytics listener:
// the sink that takes breadcrumb events and the callback that takes analytics events.
package app.options;

import app.events.EventSink;
import app.lifecycle.LifecycleListener;

public final class CrashOptions {
    public final int kind;
    public EventSink eventSink;
    public LifecycleListener callback;

    public CrashOptions(int kind) {
        this.kind = kind;
    }
}

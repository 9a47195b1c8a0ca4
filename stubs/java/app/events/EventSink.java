// Stand-in for the crash reporter's breadcrumb sink: where analytics events for crash reports go.
package app.events;

import app.reporting.CrashEvent;

public interface EventSink {
    void recordEvent(CrashEvent event);
}

// Stand-in for the crash reporter's initial breadcrumb sink, in place until analytics is available.
package app.events;

import app.reporting.CrashEvent;

public final class DefaultEventSink implements EventSink {

    /**
     * Nothing takes the event yet; the relay keeps its own copy until a real sink replaces this one.
     */
    @Override
    public void recordEvent(CrashEvent event) {
    }
}

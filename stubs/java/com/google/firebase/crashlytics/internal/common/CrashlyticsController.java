// Stand-in for the Crashlytics controller: the open session, the handler whose flag is set while an
// uncaught exception is handled, and the writer of the session's reports.
package com.google.firebase.crashlytics.internal.common;

public final class CrashlyticsController {
    public final CrashlyticsUncaughtExceptionHandler crashHandler = new CrashlyticsUncaughtExceptionHandler();
    public final SessionReportingCoordinator reportingCoordinator;
    private volatile String sessionId;

    public CrashlyticsController(SessionReportingCoordinator reportingCoordinator) {
        this.reportingCoordinator = reportingCoordinator;
    }

    /**
     * Opens the session; the flag tells an on-demand session apart.
     */
    public void c(String sessionId, Boolean onDemand) {
        this.sessionId = sessionId;
    }

    /**
     * Null until a session is open.
     */
    public String d() {
        return sessionId;
    }
}

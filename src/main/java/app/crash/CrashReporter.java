/*
 * Looks up the shared crash reporter in ComponentRegistry and queues exceptions for recording.
 */
package app.crash;

import app.task.ActionRunnable;

import app.components.ComponentRegistry;

import app.reporting.CrashCore;

public final class CrashReporter {
    public final CrashCore crashlytics;

    public CrashReporter(CrashCore crashlytics) {
        this.crashlytics = crashlytics;
    }

    public static CrashReporter getInstance() {
        CrashReporter reporter = (CrashReporter) ComponentRegistry.getInstance().get(CrashReporter.class);
        if (reporter != null) {
            return reporter;
        }
        // Throws instead of returning null when the registry has no instance.
        throw new NullPointerException("FirebaseCrashlytics component is not present.");
    }

    public final void recordException(Exception exc) {
        CrashCore crashCore = this.crashlytics;
        // Submits to the worker queue and returns at once; the exception is recorded when the
        // queue runs the ActionRunnable.
        crashCore.worker.queue.submit(new ActionRunnable(crashCore, exc));
    }
}

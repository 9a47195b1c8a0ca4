// Stand-in for the Crashlytics report writer: each event is appended to its session's file on this
// machine.
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.metadata.EventMetadata;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public final class SessionReportingCoordinator {
    public final File directory;

    public SessionReportingCoordinator(File directory) {
        this.directory = directory;
    }

    /**
     * A report that cannot be written is dropped.
     */
    public synchronized void h(Exception exception, Thread thread, String type, EventMetadata event, boolean includeAllThreads) {
        directory.mkdirs();
        try (PrintWriter out = new PrintWriter(new FileWriter(new File(directory, event.sessionId), true))) {
            // includeAllThreads is ignored; only this stack is written, where the library would
            // record every thread.
            out.println(type + " at " + event.timestamp + " on thread " + thread.getName() + " " + event.customKeys);
            exception.printStackTrace(out);
        } catch (IOException e) {
        }
    }
}

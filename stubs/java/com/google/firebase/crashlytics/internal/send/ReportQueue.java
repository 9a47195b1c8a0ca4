// Stand-in for the crash reporter's report queue: the transport its reports leave through.
package com.google.firebase.crashlytics.internal.send;

import com.google.android.datatransport.runtime.TransportImpl;

public final class ReportQueue {
    public final TransportImpl transport;

    public ReportQueue(TransportImpl transport) {
        this.transport = transport;
    }
}

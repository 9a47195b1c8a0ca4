// Stand-in for the Crashlytics event metadata: the session, the time and the custom keys of an event.
package com.google.firebase.crashlytics.internal.metadata;

import java.util.Map;

public final class EventMetadata {
    public final String sessionId;
    public final long timestamp;
    public final Map customKeys;

    public EventMetadata(String sessionId, long timestamp, Map customKeys) {
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.customKeys = customKeys;
    }
}

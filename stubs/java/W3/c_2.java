// Stand-in for the Crashlytics event metadata, under its obfuscated name.
package W3;

import java.util.Map;

public final class c_2 {
    public final String sessionId;
    public final long timestamp;
    public final Map customKeys;

    public c_2(String sessionId, long timestamp, Map customKeys) {
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.customKeys = customKeys;
    }
}

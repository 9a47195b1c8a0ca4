// Stand-in for a stored Firebase heartbeat and its code (1 none, 2 SDK, 3 global, 4 combined).
package app.heartbeat;

public final class StoredHeartbeat implements HeartbeatValue {
    public final int code;

    public StoredHeartbeat(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

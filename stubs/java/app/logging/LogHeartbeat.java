// Stand-in for the Firebase user-agent publisher: the SDK names and versions this app reports.
package app.logging;

public final class LogHeartbeat {
    public final String clientInfo;

    public LogHeartbeat(String clientInfo) {
        this.clientInfo = clientInfo;
    }

    public String getClientInfo() {
        return clientInfo;
    }
}

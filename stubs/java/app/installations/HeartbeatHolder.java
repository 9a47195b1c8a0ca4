// Stand-in for the Firebase heartbeat info source that Firebase Messaging is handed.
package app.installations;

public interface HeartbeatHolder {
}

// Stand-in for a Firebase heartbeat: which SDK use today reports.
package app.heartbeat;

public interface HeartbeatValue {
}

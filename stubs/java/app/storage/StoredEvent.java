// Stand-in for one event row of the transport event store.
package app.storage;

public final class StoredEvent {
    public final long id;
    public final long timestampMs;
    public final byte[] payload;

    public StoredEvent(long id, long timestampMs, byte[] payload) {
        this.id = id;
        this.timestampMs = timestampMs;
        this.payload = payload;
    }
}

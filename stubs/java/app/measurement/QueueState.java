// Stand-in for the upload queue entry that an upload response belongs to.
package app.measurement;

public final class QueueState {
    public final long entryId;

    public QueueState(long entryId) {
        this.entryId = entryId;
    }
}

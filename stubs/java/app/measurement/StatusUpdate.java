// Stand-in for the new upload status of one stored measurement row.
package app.measurement;

public final class StatusUpdate {
    public final int status;
    public final long rowId;
    public final long createdAt;

    public StatusUpdate(int status, long rowId, long createdAt) {
        this.status = status;
        this.rowId = rowId;
        this.createdAt = createdAt;
    }
}

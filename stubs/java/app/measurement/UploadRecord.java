// Stand-in for the stored measurement row that an upload carried.
package app.measurement;

public final class UploadRecord {
    public final long rowId;
    public final long createdAt;

    public UploadRecord(long rowId, long createdAt) {
        this.rowId = rowId;
        this.createdAt = createdAt;
    }
}

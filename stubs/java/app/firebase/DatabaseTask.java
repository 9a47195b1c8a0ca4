// Stand-in for a measurement store write, run on the measurement worker.
package app.firebase;

import app.measurement.EventStore;
import app.measurement.StatusUpdate;
import app.measurement.UploadBatch;

/**
 * Kind 8 writes the new upload status of one row into the batch and the store.
 */
public final class DatabaseTask implements Runnable {
    public final EventStore store;
    public final UploadBatch batch;
    public final StatusUpdate update;
    public final int kind;

    public DatabaseTask(EventStore store, UploadBatch batch, StatusUpdate update, int kind) {
        this.store = store;
        this.batch = batch;
        this.update = update;
        this.kind = kind;
    }

    @Override
    public void run() {
        store.writeStatus(batch, update);
    }
}

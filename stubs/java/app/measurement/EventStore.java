// Stand-in for the measurement event store: upload statuses are kept in memory on this machine.
package app.measurement;

import java.util.ArrayList;

public final class EventStore {
    public final Dispatcher dispatcher;
    public final ArrayList<StatusUpdate> statuses = new ArrayList<>();

    public EventStore(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void verifyThread() {
        dispatcher.assertWorkerThread();
    }

    public void verifyInitialized() {
        MeasurementRuntime.checkInitialized(((MeasurementRuntime) dispatcher.runtime).logger);
    }

    public UploadBatch createBatch(boolean urgent) {
        return new UploadBatch(urgent);
    }

    /**
     * The task runs later on the worker thread.
     */
    public void postTask(Runnable task) {
        dispatcher.executor.execute(task);
    }

    /**
     * Adds the update to the batch and keeps it as the row's latest status.
     */
    public synchronized void writeStatus(UploadBatch batch, StatusUpdate update) {
        batch.updates.add(update);
        statuses.add(update);
    }
}

// Stand-in for the measurement worker: one thread that runs the runtime's tasks in order.
package app.measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Dispatcher {
    public final Object runtime;
    public volatile Thread worker;
    public final ExecutorService executor = Executors.newSingleThreadExecutor(task -> worker = new Thread(task, "Measurement Worker"));

    public Dispatcher(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public void assertWorkerThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}

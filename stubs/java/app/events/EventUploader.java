// Stand-in for the transport runtime's uploader: sends stored batches to the backend on this
// machine and records when the next request may go.
package app.events;

import app.backend.BackendRegistry;
import app.backend.LocalBackend;
import app.storage.EventRepository;
import app.sync.GuardedRunner;
import app.time.TimeSource;
import app.transport.TransportRequest;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executor;

public final class EventUploader {
    public final Context context;
    public final BackendRegistry backends;
    public final EventRepository repository;
    public final EventScheduler retryScheduler;
    public final Executor executor;
    public final GuardedRunner guardRunner;
    public final TimeSource timeSource;

    /**
     * The store is also the guard that upload steps run under.
     */
    public EventUploader(Context context, BackendRegistry backends, EventRepository repository,
                         EventScheduler retryScheduler, Executor executor, TimeSource timeSource) {
        this.context = context;
        this.backends = backends;
        this.repository = repository;
        this.retryScheduler = retryScheduler;
        this.executor = executor;
        this.guardRunner = (GuardedRunner) repository;
        this.timeSource = timeSource;
    }

    /**
     * Uploads on the executor; done runs afterwards in every case.
     */
    public void upload(TransportRequest request, int attempt, Runnable done) {
        executor.execute(new DeferredTask(this, request, attempt, done, 0));
    }

    /**
     * Sends batch after batch until no event of the context is left, then stores the time before
     * which the next request must not go.
     */
    public void upload(TransportRequest request, int attempt) {
        LocalBackend backend = backends.get(request.backendName);
        long waitMillis = 0L;
        while (((Boolean) guardRunner.runGuarded(new QueryTask(this, request, 0))).booleanValue()) {
            List events = (List) guardRunner.runGuarded(new QueryTask(this, request, 1));
            if (events.isEmpty()) {
                return;
            }
            // Events for a backend that does not exist can never be sent, so they are dropped too.
            if (backend != null) {
                // The local backend never fails, so no batch is kept for a retry; the transport
                // runtime keeps a batch after a transient error, stores the wait and schedules
                // attempt + 1.
                waitMillis = Math.max(waitMillis, backend.send(events));
            }
            guardRunner.runGuarded(() -> {
                repository.recordSent(events);
                return null;
            });
        }
        guardRunner.runGuarded(new DroppedEventsWriter(waitMillis, this, request));
    }
}

// Stand-in for the transport runtime's work initializer: at start-up, schedules the upload of every
// context that still has stored events.
package app.events;

import app.storage.SqlEventRepository;
import app.transport.DispatchHandler;
import app.transport.TransportRequest;

import java.util.concurrent.Executor;

public final class Cleaner {
    public final Executor executor;
    public final SqlEventRepository repository;
    public final EventScheduler scheduler;

    public Cleaner(Executor executor, SqlEventRepository repository, EventScheduler scheduler) {
        this.executor = executor;
        this.repository = repository;
        this.scheduler = scheduler;
    }

    public void scheduleStoredContexts() {
        // Runs on the calling thread; the transport runtime runs this work on the executor.
        repository.runGuarded(() -> {
            for (Object context : (Iterable) repository.runInTransaction(new DispatchHandler(0))) {
                scheduler.schedule((TransportRequest) context, 1, false);
            }
            return null;
        });
    }
}

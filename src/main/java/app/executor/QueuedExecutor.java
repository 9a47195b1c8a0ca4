/*
 * Adapts an ExecutorService to the plain Executor interface by forwarding each task unchanged.
 * Ordering and threads come entirely from that service.
 */
package app.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Runs its tasks on the given service; kind tells the holders apart.
 */
public final class QueuedExecutor implements Executor {
    public final ExecutorService service;
    public final int kind;

    public QueuedExecutor(ExecutorService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable task) {
        // If the service cannot accept the task, for example after shutdown, this may throw
        // RejectedExecutionException.
        this.service.execute(task);
    }
}

// Stand-in for the Play services Tasks API Task: a result or an exception that arrives once, and
// listeners and continuations that then run on the executor each was given.
package app.tasks;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class TaskResult {
    private final ArrayList<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public final synchronized boolean isComplete() {
        return complete;
    }

    public final synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public final synchronized Exception getException() {
        return exception;
    }

    /**
     * Throws when the task has not completed or has failed, so callers check isSuccessful first.
     */
    public final synchronized Object getResult() {
        // This stub has no cancelled state, so isSuccessful only needs completion and no
        // exception. A failed task throws a plain RuntimeException that wraps its exception,
        // unlike Play services, which throws RuntimeExecutionException.
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    /**
     * Returns false when the task had already completed; the first outcome stays.
     */
    final boolean complete(Object result, Exception exception) {
        ArrayList<Runnable> ready;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable runnable : ready) {
            runnable.run();
        }
        return true;
    }

    private void whenComplete(Executor executor, Runnable action) {
        synchronized (this) {
            if (!complete) {
                waiting.add(new Dispatch(executor, action));
                return;
            }
        }
        executor.execute(action);
    }

    /**
     * Without an executor the listener runs on the main thread.
     */
    public final TaskResult addListener(CompletionListener listener) {
        return addListener(TaskExecutors.MAIN, listener);
    }

    public final TaskResult addListener(Executor executor, CompletionListener listener) {
        whenComplete(executor, new Notify(listener, this));
        return this;
    }

    public final TaskResult a(CompletionListener listener) {
        return addListener(listener);
    }

    /**
     * The continuation's return value, or what it throws, completes the returned task.
     */
    public final TaskResult andThen(Executor executor, TaskContinuation continuation) {
        TaskSource source = new TaskSource(newTask());
        whenComplete(executor, new Continue(continuation, this, source, false, false));
        return source.task;
    }

    /**
     * The continuation returns a task, and the returned task completes as that one does.
     */
    public final TaskResult andThenTask(Executor executor, TaskContinuation continuation) {
        TaskSource source = new TaskSource();
        whenComplete(executor, new Continue(continuation, this, source, true, false));
        return source.task;
    }

    /**
     * Runs the continuation only after success; a failure passes straight to the returned task.
     */
    public final TaskResult k(TaskContinuation continuation) {
        TaskSource source = new TaskSource();
        whenComplete(TaskExecutors.IMMEDIATE, new Continue(continuation, this, source, true, true));
        return source.task;
    }

    /**
     * The kind of task that andThen returns.
     */
    protected TaskResult newTask() {
        return new TaskResult();
    }

    static final class Dispatch implements Runnable {
        final Executor executor;
        final Runnable action;

        Dispatch(Executor executor, Runnable action) {
            this.executor = executor;
            this.action = action;
        }

        @Override
        public void run() {
            executor.execute(action);
        }
    }

    static final class Notify implements Runnable {
        final CompletionListener listener;
        final TaskResult task;

        Notify(CompletionListener listener, TaskResult task) {
            this.listener = listener;
            this.task = task;
        }

        @Override
        public void run() {
            listener.onComplete(task);
        }
    }

    static final class Continue implements Runnable, CompletionListener {
        final TaskContinuation continuation;
        final TaskResult task;
        final TaskSource source;
        final boolean chained;
        final boolean onSuccessOnly;

        Continue(TaskContinuation continuation, TaskResult task, TaskSource source, boolean chained, boolean onSuccessOnly) {
            this.continuation = continuation;
            this.task = task;
            this.source = source;
            this.chained = chained;
            this.onSuccessOnly = onSuccessOnly;
        }

        @Override
        public void run() {
            if (onSuccessOnly && !task.isSuccessful()) {
                source.setException(task.getException());
                return;
            }
            Object value;
            // The exception caught here fails the next task exactly as it was thrown. Play
            // services' continueWith instead unwraps a RuntimeExecutionException into its cause.
            // So in this stub, a continuation that calls getResult on a failed task passes the
            // RuntimeException wrapper on, not the original failure.
            try {
                value = continuation.handleResult(task);
            } catch (Exception e) {
                source.setException(e);
                return;
            }
            if (!chained) {
                source.setResult(value);
            } else if (value == null) {
                source.setException(new NullPointerException("Continuation returned null"));
            } else {
                ((TaskResult) value).addListener(TaskExecutors.IMMEDIATE, this);
            }
        }

        @Override
        public void onComplete(TaskResult next) {
            if (next.isSuccessful()) {
                source.setResult(next.getResult());
            } else {
                source.setException(next.getException());
            }
        }
    }
}

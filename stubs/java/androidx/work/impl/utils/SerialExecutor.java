package androidx.work.impl.utils;

import app.task.ActionRunnable;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Stand-in for WorkManager's SerialExecutor (WorkManager is not part of this build): tasks run one
 * after another on the given executor; scheduleNext starts the next one (ActionRunnable kind 20
 * calls it after each task).
 */
public final class SerialExecutor implements Executor {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Executor executor;
    public Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable task) {
        this.tasks.add(new ActionRunnable(this, 20, task));
        if (this.active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        this.active = this.tasks.poll();
        if (this.active != null) {
            this.executor.execute(this.active);
        }
    }
}

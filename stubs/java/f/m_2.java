package f;

import app.task.ActionRunnable;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Stand-in for AndroidX's serial executor under its obfuscated name: tasks run one after another
 * on the given executor; a starts the next one (ActionRunnable kind 20 calls it after each task).
 */
public final class m_2 implements Executor {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Executor executor;
    public Runnable active;

    public m_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable task) {
        this.tasks.add(new ActionRunnable(this, 20, task));
        if (this.active == null) {
            a();
        }
    }

    public synchronized void a() {
        this.active = this.tasks.poll();
        if (this.active != null) {
            this.executor.execute(this.active);
        }
    }
}

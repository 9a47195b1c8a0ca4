// Stand-in for Glide's background-priority runnable wrapper (active resources thread).
package app.transport;

import android.os.Process;

public final class RunnableWrapper implements Runnable {
    public final Runnable task;
    public final int kind;

    public RunnableWrapper(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        // 10 is THREAD_PRIORITY_BACKGROUND.
        Process.setThreadPriority(10);
        task.run();
    }
}

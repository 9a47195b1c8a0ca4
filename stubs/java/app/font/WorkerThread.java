package app.font;

import android.os.Process;

/**
 * Stand-in for androidx.core's font loading thread: runs its task at background priority.
 */
public final class WorkerThread extends Thread {
    public WorkerThread(Runnable target) {
        super(target, "fonts-androidx");
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        super.run();
    }
}

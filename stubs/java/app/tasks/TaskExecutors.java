// Stand-in for the Play services TaskExecutors: the main thread, and the completing thread itself.
package app.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors implements Executor {
    public static final TaskExecutors MAIN = new TaskExecutors(true);
    public static final TaskExecutors IMMEDIATE = new TaskExecutors(false);

    public final boolean main;

    private TaskExecutors(boolean main) {
        this.main = main;
    }

    @Override
    public void execute(Runnable runnable) {
        if (main) {
            new Handler(Looper.getMainLooper()).post(runnable);
        } else {
            runnable.run();
        }
    }
}

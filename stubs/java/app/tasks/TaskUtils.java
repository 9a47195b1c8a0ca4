// Stand-in for the Play services Tasks helpers: ready-made tasks, and waiting for one.
package app.tasks;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

public final class TaskUtils {
    private TaskUtils() {
    }

    public static TaskResult failed(Exception exception) {
        TaskSource source = new TaskSource();
        source.setException(exception);
        return source.task;
    }

    /**
     * Blocks until the task completes, so it must not run on the thread that completes it.
     */
    public static Object await(TaskResult task) throws ExecutionException, InterruptedException {
        // Play services Tasks.await throws IllegalStateException when called on the main thread;
        // this stub has no such check, so there it simply blocks.
        if (!task.isComplete()) {
            CountDownLatch latch = new CountDownLatch(1);
            task.addListener(TaskExecutors.IMMEDIATE, new Release(latch));
            latch.await();
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        throw new ExecutionException(task.getException());
    }

    static final class Release implements CompletionListener {
        final CountDownLatch latch;

        Release(CountDownLatch latch) {
            this.latch = latch;
        }

        @Override
        public void onComplete(TaskResult task) {
            latch.countDown();
        }
    }
}

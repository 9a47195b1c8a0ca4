// Stand-in for the Play services Task, under the name the ads logger uses; then is continueWith.
package tasks;

import app.tasks.TaskContinuation;
import app.tasks.TaskResult;

import java.util.concurrent.Executor;

public final class PendingResult extends TaskResult {
    public PendingResult then(Executor executor, TaskContinuation continuation) {
        return (PendingResult) andThen(executor, continuation);
    }

    @Override
    protected TaskResult newTask() {
        return new PendingResult();
    }
}

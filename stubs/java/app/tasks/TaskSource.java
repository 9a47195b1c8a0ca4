// Stand-in for the Play services TaskCompletionSource: the side that completes its task.
package app.tasks;

public class TaskSource {
    public final TaskResult task;

    public TaskSource() {
        this(new TaskResult());
    }

    public TaskSource(TaskResult task) {
        this.task = task;
    }

    /**
     * Play services throws DuplicateTaskCompletionException here, a subclass of
     * IllegalStateException; this stub throws the base class itself.
     */
    public final void setResult(Object result) {
        if (!task.complete(result, null)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public final void setException(Exception exception) {
        if (!task.complete(null, exception)) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}

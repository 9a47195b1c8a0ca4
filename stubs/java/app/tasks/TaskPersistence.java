// Stand-in for a Play services OnCompleteListener that stores what the finished task allows next.
package app.tasks;

public interface TaskPersistence extends CompletionListener {
    void persistNextRequest(TaskResult task);

    @Override
    default void onComplete(TaskResult task) {
        persistNextRequest(task);
    }
}

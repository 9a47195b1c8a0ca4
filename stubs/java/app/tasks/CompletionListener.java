// Stand-in for the Play services OnCompleteListener: told once a task has completed.
package app.tasks;

public interface CompletionListener {
    void onComplete(TaskResult task);
}

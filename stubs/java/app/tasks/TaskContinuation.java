// Stand-in for the Play services Continuation: turns a completed task into the next result.
package app.tasks;

public interface TaskContinuation {
    Object handleResult(TaskResult task) throws Exception;
}

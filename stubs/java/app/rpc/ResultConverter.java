// Stand-in for Firebase Messaging's unwrapping of an RPC result: the result, or the failure thrown.
package app.rpc;

import app.tasks.TaskContinuation;
import app.tasks.TaskResult;

public final class ResultConverter implements TaskContinuation {
    public static final ResultConverter INSTANCE = new ResultConverter();

    @Override
    public Object handleResult(TaskResult task) throws Exception {
        if (!task.isSuccessful()) {
            throw task.getException();
        }
        return task.getResult();
    }
}

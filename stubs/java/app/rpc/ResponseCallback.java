// Stand-in for Firebase Messaging's check of a messenger response: the response task is passed on.
package app.rpc;

import android.os.Bundle;

import app.tasks.TaskContinuation;
import app.tasks.TaskResult;

public final class ResponseCallback implements TaskContinuation {
    public final MessengerClient client;
    public final Bundle request;

    /**
     * The kind argument is not kept, so every instance passes the response task on the same way.
     */
    public ResponseCallback(MessengerClient client, int kind, Bundle request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public Object handleResult(TaskResult task) {
        return task;
    }
}

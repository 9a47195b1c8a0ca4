// Stand-in for Firebase Messaging's token response handler: the registration id from the response
// bundle, or its error as an IOException.
package app.callback;

import android.os.Bundle;

import app.firebase.AppStateHolder;
import app.tasks.TaskContinuation;
import app.tasks.TaskResult;

import java.io.IOException;

public final class TaskCallback implements TaskContinuation {
    public final AppStateHolder owner;
    public final int kind;

    public TaskCallback(AppStateHolder owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object handleResult(TaskResult task) throws Exception {
        Bundle response = (Bundle) task.getResult();
        if (response == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String token = response.getString("registration_id");
        if (token != null) {
            return token;
        }
        String error = response.getString("error");
        // An error of RST is passed on as it stands, where Firebase Messaging reports it as
        // INSTANCE_ID_RESET.
        throw new IOException(error != null ? error : "SERVICE_NOT_AVAILABLE");
    }
}

// Stand-in for Firebase Messaging's request queue to the Google Play services messenger service. That
// service is not on this machine, so each request fails as unavailable.
package app.rpc;

import android.content.Context;

import app.tasks.TaskResult;
import app.tasks.TaskUtils;

import java.io.IOException;

public final class RequestQueue {
    private static RequestQueue instance;
    public int nextId;

    public static synchronized RequestQueue getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueue();
        }
        return instance;
    }

    public TaskResult send(Request request) {
        return TaskUtils.failed(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}

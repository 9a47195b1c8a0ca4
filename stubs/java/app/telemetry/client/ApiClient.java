// Stand-in for the Play services telemetry client: batches are recorded on this machine and
// nothing is sent.
package app.telemetry.client;

import app.tasks.TaskResult;
import app.tasks.TaskSource;
import app.telemetry.ApiName;
import app.telemetry.Batch;

import android.content.Context;

import java.util.ArrayList;

public final class ApiClient {
    public static final Object API = new Object();
    public final Context context;
    public final ApiName name;
    public final ArrayList<Batch> sent = new ArrayList<>();

    public ApiClient(Context context, Object api, ApiName name, Object settings) {
        this.context = context;
        this.name = name;
    }

    /**
     * Keeps the batch and gives a task that has already succeeded.
     */
    public TaskResult send(Batch batch) {
        synchronized (sent) {
            sent.add(batch);
        }
        TaskSource source = new TaskSource();
        source.setResult(null);
        return source.task;
    }
}

// Stand-in for Play Core's update info request and its callback. With no Play Store service here, the
// request is answered with an update info that offers no update.
package update;

import app.tasks.TaskSource;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import remote.RemoteConnection;

public final class UpdateRequest implements Runnable {
    public final TaskSource source;
    public final Object target;

    /**
     * The callback: source receives the update info for the package in target.
     */
    public UpdateRequest(UpdateService service, TaskSource request, String packageName, TaskSource source) {
        this.source = source;
        this.target = packageName;
    }

    /**
     * The request posted to the connection: target is the callback that answers it.
     */
    public UpdateRequest(RemoteConnection connection, TaskSource request, TaskSource source, UpdateRequest callback) {
        this.source = source;
        this.target = callback;
    }

    @Override
    public void run() {
        UpdateRequest callback = (UpdateRequest) target;
        UpdateService.LOGGER.log("onRequestInfo(%s)", callback.target);
        // 1 is UPDATE_NOT_AVAILABLE.
        callback.source.setResult(new AppUpdateInfo(1));
    }
}

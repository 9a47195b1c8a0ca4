// Stand-in for the implementation of Play Core's AppUpdateManager: the context whose package is
// checked, and the update service that answers.
package update;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

public final class UpdateManager implements AppUpdateManager {
    public final Context context;
    public final UpdateService service;

    public UpdateManager(Context context) {
        this.context = context;
        this.service = new UpdateService();
    }
}

// Stand-in for Play Core's AppUpdateManager: the context whose package is checked, and the update
// service that answers.
package update;

import android.content.Context;

public final class UpdateManager implements y3.d {
    public final Context context;
    public final UpdateService service;

    public UpdateManager(Context context) {
        this.context = context;
        this.service = new UpdateService();
    }
}

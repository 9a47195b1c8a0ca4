// Stand-in for Firebase Messaging's messenger RPC to Google Play services. That service is not on
// this machine and no other is called, so a request fails as it does without one.
package app.rpc;

import android.content.Context;
import android.os.Bundle;

import app.firebase.PlayServicesInfo;
import app.tasks.TaskResult;
import app.tasks.TaskUtils;

import java.io.IOException;

public final class MessengerClient {
    public static int counter;
    public final Context context;
    public final PlayServicesInfo playServices;

    public MessengerClient(Context context) {
        this.context = context;
        this.playServices = new PlayServicesInfo(context);
    }

    public TaskResult send(Bundle data) {
        return TaskUtils.failed(new IOException("MISSING_INSTANCEID_SERVICE"));
    }
}

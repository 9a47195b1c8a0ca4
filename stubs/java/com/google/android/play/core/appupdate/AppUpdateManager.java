// Stand-in for Play Core's AppUpdateManager; startUpdateFlowForResult starts an update flow.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

public interface AppUpdateManager {
    /**
     * Launches the update of the options' type when the info offers one; false when it offers none.
     */
    static boolean startUpdateFlowForResult(AppUpdateInfo info, ActivityResultLauncher launcher, AppUpdateOptions options) {
        PendingIntent intent = info.a(options);
        if (intent == null) {
            return false;
        }
        launcher.launch(new IntentSenderRequest.Builder(intent.getIntentSender()).build());
        return true;
    }
}

// Stand-in for Play Core's AppUpdateManager, under its obfuscated name; a starts an update flow.
package y3;

import android.app.PendingIntent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

public interface d {
    /**
     * Launches the update of the options' type when the info offers one; false when it offers none.
     */
    static boolean a(a info, ActivityResultLauncher launcher, l_2 options) {
        PendingIntent intent = info.a(options);
        if (intent == null) {
            return false;
        }
        launcher.launch(new IntentSenderRequest.Builder(intent.getIntentSender()).build());
        return true;
    }
}

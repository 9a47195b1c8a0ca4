// Stand-in for Firebase Messaging's view of Google Play services: its version, and which instance-id
// service it offers (0 for none).
package app.firebase;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class PlayServicesInfo {
    public final Context context;

    public PlayServicesInfo(Context context) {
        this.context = context;
    }

    /**
     * -1 when Google Play services is not installed.
     */
    public int getVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    /**
     * 1 when the instance-id service of Google Play services answers to intents, else 0.
     */
    public int getStatus() {
        Intent intent = new Intent("com.google.iid.TOKEN_REQUEST").setPackage("com.google.android.gms");
        // Gives 1 for the receiver; Firebase Messaging gives 2 for it, keeping 1 for the register
        // service.
        return context.getPackageManager().queryBroadcastReceivers(intent, 0).isEmpty() ? 0 : 1;
    }
}

// Stand-in for Play Core's AppUpdateInfo: a is the update availability.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public final class AppUpdateInfo {
    public final int a;

    public AppUpdateInfo(int availability) {
        this.a = availability;
    }

    /**
     * The intent that starts an update of the given type. The update service here offers none.
     */
    public PendingIntent a(AppUpdateOptions options) {
        return null;
    }
}

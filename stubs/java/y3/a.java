// Stand-in for Play Core's AppUpdateInfo, under its obfuscated name: a is the update availability.
package y3;

import android.app.PendingIntent;

public final class a {
    public final int a;

    public a(int availability) {
        this.a = availability;
    }

    /**
     * The intent that starts an update of the given type. The update service here offers none.
     */
    public PendingIntent a(l_2 options) {
        return null;
    }
}

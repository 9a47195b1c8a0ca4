// Stand-in for Firebase Messaging's Metadata: this app's version, and the Google Play services
// version once looked up (0 while unknown).
package app.info;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppInfo {
    public final Context context;
    public int gmsVersion;

    public AppInfo(Context context) {
        this.context = context;
    }

    private PackageInfo packageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Looks the package up again on every call, whereas Firebase Messaging's Metadata keeps the
     * first result.
     */
    public String getVersionCode() {
        PackageInfo info = packageInfo();
        return info != null ? Integer.toString(info.versionCode) : null;
    }

    public String getVersionName() {
        PackageInfo info = packageInfo();
        return info != null ? info.versionName : null;
    }
}

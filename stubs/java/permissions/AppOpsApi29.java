package permissions;

import android.app.AppOpsManager;
import android.content.Context;

/**
 * Stand-in for AppOpsManagerCompat's API 29 helpers: the app-op service, checking an op for a uid
 * and package, and the package name the context's ops run under.
 */
public final class AppOpsApi29 {
    private AppOpsApi29() {}

    public static AppOpsManager getAppOpsManager(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static int noteOp(AppOpsManager appOpsManager, String op, int uid, String packageName) {
        if (appOpsManager == null) {
            return AppOpsManager.MODE_IGNORED;
        }
        return appOpsManager.checkOpNoThrow(op, uid, packageName);
    }

    public static String getAttributionTag(Context context) {
        return context.getOpPackageName();
    }
}

package permissions;

import android.app.AppOpsManager;
import android.content.Context;

import androidx.core.app.AppOpsManagerCompat;
import androidx.core.content.ContextCompat;

/**
 * Stand-in for AppOpsManagerCompat's helpers as the permission check uses them: the app op of a
 * permission, and noting it for a package.
 */
public final class AppOpsHelper {
    private AppOpsHelper() {}

    public static String permissionToOp(String permission) {
        return AppOpsManagerCompat.permissionToOp(permission);
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }

    public static int noteProxyOp(AppOpsManager appOpsManager, String op, String proxiedPackageName) {
        return appOpsManager.noteProxyOpNoThrow(op, proxiedPackageName);
    }
}

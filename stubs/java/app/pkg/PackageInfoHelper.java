// Stand-in for the Play services package manager wrapper: the context's own package manager.
package app.pkg;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageInfoHelper {
    public static PackageManager from(Context context) {
        return context.getPackageManager();
    }
}

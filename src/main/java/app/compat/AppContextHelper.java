/*
 * Static helpers for three Android tasks: permission checks that also consult app ops,
 * ColorStateList lookup through a shared cache keyed by resources and theme, and receiver
 * registration that picks an API by SDK level. checkPermissionAndOp is the check ReceiverCompat
 * runs before guarding a receiver with the package's own permission.
 */
package app.compat;

import permissions.AppOpsApi29;
import permissions.AppOpsHelper;
import permissions.NotificationSettings;

import resources.CacheEntry;
import resources.CacheKey;
import resources.ColorStateListFallback;
import resources.ColorStateListInflater;
import resources.ResourceCache;

import androidx.core.content.PermissionChecker;

import android.app.AppOpsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Binder;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.Objects;

public abstract class AppContextHelper {
	
	public static final Object NO_VALUE = null;

	public static int checkSelfPermission(Context context, String str) {
        if (str == null) {
            throw new NullPointerException("permission must be non-null");
        }
        // POST_NOTIFICATIONS became a runtime permission only in API 33, so older devices answer
        // from whether notifications are enabled for the app.
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", str)) {
            return new NotificationSettings(context).areNotificationsEnabled() ? PackageManager.PERMISSION_GRANTED
                    : PackageManager.PERMISSION_DENIED;
        }
        return context.checkPermission(str, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /**
     * Grants only when the manifest permission is held and its app op, if the permission has one,
     * is allowed. A null package name is replaced by the first package for the uid, and finding
     * none means denied.
     */
    public static int checkPermissionAndOp(Context context, String permission) {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();

        if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED;
        }

        String op = AppOpsHelper.permissionToOp(permission);
        if (op == null) {
            return PackageManager.PERMISSION_GRANTED;
        }

        String packageNameNonNull;
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return PackageManager.PERMISSION_DENIED;

            } else {
                packageNameNonNull = packagesForUid[0];
            }
        } 
		else {
            packageNameNonNull = packageName;
        }

        int mode;
        final int myUid = android.os.Process.myUid();
        final String callingPackage = context.getPackageName();
        final boolean equals = Objects.equals(callingPackage, packageNameNonNull);

        // uid and myUid both come from myUid() and callingPackage repeats getPackageName(), so
        // this branch runs when the package name came straight from the context; a package looked
        // up by uid fails the comparison and takes the proxy path.
        if (myUid == uid && equals) {
            // From API 29 the op is noted twice, for the calling uid and then for this uid with
            // the context's attribution tag, and both must allow it.
            if (Build.VERSION.SDK_INT >= 29) {
                AppOpsManager appOpsManager = AppOpsApi29.getAppOpsManager(context);
                mode = AppOpsApi29.noteOp(appOpsManager, op, Binder.getCallingUid(), packageNameNonNull);
                if (mode == AppOpsManager.MODE_ALLOWED) {
                    mode = AppOpsApi29.noteOp(appOpsManager, op, uid, AppOpsApi29.getAttributionTag(context));
                }

            } else {
                mode = AppOpsHelper.noteProxyOp(
                        AppOpsHelper.getSystemService(context, AppOpsManager.class),
                        op,
                        packageNameNonNull);
            }

        } else {
            mode = AppOpsHelper.noteProxyOp(
                    AppOpsHelper.getSystemService(context, AppOpsManager.class),
                    op,
                    packageNameNonNull);
        }

        // A denied app op is reported as -2
        return mode != AppOpsManager.MODE_ALLOWED ? PermissionChecker.PERMISSION_DENIED_APP_OP : PackageManager.PERMISSION_GRANTED;
    }

	/**
	 * A cache entry counts only if its configuration equals the current one and its theme hash
	 * matches, with 0 standing for no theme; a stale entry is removed. On a miss a non-color value
	 * is inflated from XML and cached, while plain colors and failed inflation go to
	 * ColorStateListFallback.
	 */
	public static ColorStateList getColorStateList(Context context, int id) {
		ColorStateList colorStateList;
		Resources resources = context.getResources();
		Resources.Theme theme = context.getTheme();
		CacheKey cacheKey = new CacheKey(resources, theme);
		synchronized (ResourceCache.lock) {
			colorStateList = null;
			SparseArray sparseArray = (SparseArray) ResourceCache.cache.get(cacheKey);
			if (sparseArray != null && sparseArray.size() > 0) {
				CacheEntry cacheEntry = (CacheEntry) sparseArray.get(id);
				if (cacheEntry != null) {
					if (cacheEntry.configuration.equals(resources.getConfiguration()) && ((theme == null && cacheEntry.themeHash == 0) || (theme != null && cacheEntry.themeHash == theme.hashCode()))) {
						colorStateList = cacheEntry.colorStateList;
					} else {
						sparseArray.remove(id);
					}
				}
			}
		}
		if (colorStateList != null) {
			return colorStateList;
		}
		// One TypedValue per thread avoids an allocation per lookup without sharing the object
		// between threads.
		ThreadLocal threadLocal = ResourceCache.tempValue;
		TypedValue typedValue = (TypedValue) threadLocal.get();
		if (typedValue == null) {
			typedValue = new TypedValue();
			threadLocal.set(typedValue);
		}
		resources.getValue(id, typedValue, true);
		int i = typedValue.type;
		// Plain color values are not inflated from XML
		if (i >= TypedValue.TYPE_FIRST_COLOR_INT && i <= TypedValue.TYPE_LAST_COLOR_INT) {
			colorStateList = null;
		} else {
			XmlResourceParser xml = resources.getXml(id);
			// An inflation exception leaves colorStateList null, so the id is handled by the
			// fallback instead of the error propagating.
			try {
				colorStateList = ColorStateListInflater.createFromXml(resources, xml, theme);
			} catch (Exception unused) {
			}
		}
		if (colorStateList != null) {
			ResourceCache.put(cacheKey, id, colorStateList, theme);
			return colorStateList;
		}
		return ColorStateListFallback.loadFallback(resources, id, theme);
	}

	/**
	 * No path passes a permission or handler. API 33 and up go through ReceiverRegistrar, and API
	 * 26 to 32 go through ReceiverCompat, both asking for RECEIVER_EXPORTED; below 26 the flagless
	 * call is used.
	 */
	public static void registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        int i = Build.VERSION.SDK_INT;
        if (i >= 33) {
            ReceiverRegistrar.registerReceiver(context, broadcastReceiver, intentFilter, null, null, Context.RECEIVER_EXPORTED);
        } else if (i >= 26) {
            ReceiverCompat.registerReceiver(context, broadcastReceiver, intentFilter, null, null, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(broadcastReceiver, intentFilter, null, null);
        }
    }
}

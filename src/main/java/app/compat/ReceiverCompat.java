/*
 * Wraps Context calls for registering broadcast receivers and starting foreground services.
 */
package app.compat;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;

import text.Strings;

public abstract class ReceiverCompat {
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver,
            IntentFilter filter, String broadcastPermission, Handler scheduler, int flags) {
        // Flag 4 without a permission: guard the receiver with the package's own permission
        if ((flags & Context.RECEIVER_NOT_EXPORTED) != 0
                && broadcastPermission == null) {
            // This permission must be granted, app op included, before it can guard the receiver;
            // otherwise a RuntimeException names it.
            String permission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            if (AppContextHelper.checkPermissionAndOp(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                throw new RuntimeException(Strings.concat("Permission ", permission,
                        " is required by your application to receive broadcasts, please add it to your manifest"));
            }
            return context.registerReceiver(receiver, filter, permission, scheduler);
        } else {
            // Only the instant-apps bit survives the mask: RECEIVER_EXPORTED (2) from
            // AppContextHelper.registerReceiver becomes 0, while a value of 3 would become 1.
            flags &= Context.RECEIVER_VISIBLE_TO_INSTANT_APPS;
            return context.registerReceiver(receiver, filter, broadcastPermission, scheduler,
                    flags);
        }
    }

    /**
     * Passes straight to Context.startForegroundService, which exists only from API 26.
     */
    public static ComponentName startForegroundService(Context context, Intent service) {
        return context.startForegroundService(service);
    }
}

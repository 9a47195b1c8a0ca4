package app.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

/**
 * Stand-in for ContextCompat's API 33 receiver registration, where Context takes the export flags
 * as given.
 */
public final class ReceiverRegistrar {
    private ReceiverRegistrar() {}

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter,
            String broadcastPermission, Handler scheduler, int flags) {
        // Flags go unchecked; ContextCompat throws unless exactly one export flag is set.
        return context.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags);
    }
}

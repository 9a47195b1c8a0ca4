/*
 * Handles stop actions sent as broadcasts. Only when alwaysTrue() on a fresh AppStateHolder
 * returns false, stop_add_more_app queues a BackgroundTask on NotificationStore's shared executor
 * if key ZaMjYBCDjr is set, and stop_remove_old_msg sets flag 8XPQ4kM8ho to false if key
 * eLQHrZiLpH is set. stop_coin is handled after that check, so it runs whatever alwaysTrue()
 * returns. It resets the stored AQHQznBl9M string, turns the coin state off and refreshes the
 * status.
 */
package quavotro.unseen.hidelastseen.receivers;

import app.firebase.AppStateHolder;

import app.config.ConfigKeys;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.notification.NotificationStore;

import app.events.BackgroundTask;

import helpers.CrashOptions;

import java.util.Objects;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ServiceStopperReceiver extends BroadcastReceiver {
    public final CrashOptions guard = new CrashOptions(10);
    public final ConfigKeys sequence = new ConfigKeys(25);

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The state check is made once per broadcast and only guards the first two actions.
        AppStateHolder instance = new AppStateHolder(context, 3);
        if (!instance.alwaysTrue()) {
            Objects.requireNonNull(this.guard);
            if ("stop_add_more_app".equals(intent.getAction())) {
                new SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.US);
                SharedPreferences prefs = context.getSharedPreferences("pzrr0OcSDa", 0);
                prefs.edit();
                context.getSharedPreferences("HvDa2QzCnF", 0).edit();
                // The task is only queued when this preference holds a value; on a missing key
                // nothing is scheduled.
                String string = prefs.getString("ZaMjYBCDjr", null);
                prefs.getString("eLQHrZiLpH", null);
                if (string != null) {
                    NotificationStore instance2 = new NotificationStore();
                    // Runs on NotificationStore's static executor, so onReceive returns without
                    // waiting for the work.
                    NotificationStore.executor.execute(new BackgroundTask(instance2));
                }
            } else {
                if ("stop_remove_old_msg".equals(intent.getAction())) {
                    new SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.US);
                    SharedPreferences prefs3 = context.getSharedPreferences("pzrr0OcSDa", 0);
                    prefs3.edit();
                    SharedPreferences.Editor edit2 = context.getSharedPreferences("HvDa2QzCnF", 0).edit();
                    prefs3.getString("ZaMjYBCDjr", null);
                    // The flag is only written when this key exists in pzrr0OcSDa; apply() saves
                    // it asynchronously.
                    if (prefs3.getString("eLQHrZiLpH", null) != null) {
                        edit2.putBoolean("8XPQ4kM8ho", false).apply();
                    }
                }
            }
        }
        Objects.requireNonNull(this.guard);
        // Checked separately from the block above, so a stop_coin intent is handled even when the
        // state check blocked the other actions.
        if ("stop_coin".equals(intent.getAction())) {
            Objects.requireNonNull(this.sequence);
            // The preference is reset before setCoinActive(false) and refreshStatus(), so the
            // refresh already sees the cleared value.
            context.getSharedPreferences("HvDa2QzCnF", 0).edit().putString("AQHQznBl9M", "0000-00-00").apply();
            AppStateHolder holder = new AppStateHolder(context, 3);
            holder.setCoinActive(false);
            holder.refreshStatus();
        }
    }
}

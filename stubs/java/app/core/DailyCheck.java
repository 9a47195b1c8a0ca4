// Stand-in for the app set id client's daily expiry check, kept in preferences on this machine.
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

/**
 * Kind 0 deletes the app set id once it has gone unused for about 13 months, so the next request
 * makes a new one.
 */
public final class DailyCheck implements Runnable {
    public static final long EXPIRY_MS = TimeUnit.DAYS.toMillis(395);
    public final ComponentHolder holder;
    public final int kind;

    public DailyCheck(ComponentHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        SharedPreferences preferences = ComponentHolder.getAppSetIdPreferences((Context) holder.primary);
        long lastUsed = preferences.getLong("app_set_id_last_used_time", -1L);
        if (lastUsed != -1L && System.currentTimeMillis() - lastUsed > EXPIRY_MS) {
            preferences.edit().remove("app_set_id").remove("app_set_id_last_used_time").commit();
        }
    }
}

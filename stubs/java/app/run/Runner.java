// Stand-in for the app set id client's request, run on the client's executor.
package app.run;

import app.core.AppSetIdException;
import app.core.ComponentHolder;
import app.tasks.NotificationFilter;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Kind 4 completes the filter's task with this app's set id, made and stored on first use, and
 * stamps the time it was last used.
 */
public final class Runner implements Runnable {
    public final ComponentHolder holder;
    public final int kind;
    public final NotificationFilter filter;

    public Runner(ComponentHolder holder, int kind, NotificationFilter filter) {
        this.holder = holder;
        this.kind = kind;
        this.filter = filter;
    }

    /**
     * The kind field is never read, so every instance does the kind 4 work, whatever kind it was
     * built with.
     */
    @Override
    public void run() {
        Context context = (Context) holder.primary;
        SharedPreferences preferences = ComponentHolder.getAppSetIdPreferences(context);
        String id = preferences.getString("app_set_id", null);
        try {
            if (id == null) {
                id = UUID.randomUUID().toString();
                if (!preferences.edit().putString("app_set_id", id).commit()) {
                    throw new AppSetIdException("Failed to store the app set ID.");
                }
            }
            ComponentHolder.storeLastUsedTime(context);
            filter.setResult(id);
        } catch (AppSetIdException e) {
            filter.setException(e);
        }
    }
}

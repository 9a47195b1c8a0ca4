// Stand-in for Firebase Installations. The id of this app instance is made and kept on this machine;
// an auth token needs the Firebase server, which is not called, so asking for one fails.
package app.installations;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import app.tasks.TaskResult;
import app.tasks.TaskSource;
import app.tasks.TaskUtils;

import java.io.IOException;
import java.security.SecureRandom;

public final class InstallationsClient {
    public final SharedPreferences store;

    public InstallationsClient(Context context) {
        store = context.getSharedPreferences("com.google.firebase.installations", 0);
    }

    /**
     * A 22-character id from 16 random bytes, made on first use and then kept.
     */
    public synchronized TaskResult getId() {
        String id = store.getString("fid", null);
        if (id == null) {
            // All 128 bits stay random here; Firebase Installations instead overwrites the top
            // four bits of the first byte with a fixed prefix.
            byte[] bytes = new byte[16];
            new SecureRandom().nextBytes(bytes);
            id = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            store.edit().putString("fid", id).apply();
        }
        TaskSource source = new TaskSource();
        source.setResult(id);
        return source.task;
    }

    public TaskResult getToken() {
        return TaskUtils.failed(new IOException("Firebase Installations Service is unavailable."));
    }
}

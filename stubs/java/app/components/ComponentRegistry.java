// Stand-in for the Firebase app (FirebaseApp): the default app of this process, its options, and the
// components the Firebase libraries register with it (crash reporting and messaging).
package app.components;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.crash.CrashReporter;
import app.reporting.CrashCore;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;

public final class ComponentRegistry {
    private static ComponentRegistry instance;

    public final Context appContext;
    public final String name = "[DEFAULT]";
    public final Options options;
    private final HashMap<Class<?>, LazyValue> components = new HashMap<>();

    private ComponentRegistry(Context context) {
        appContext = context;
        int id = context.getResources().getIdentifier("google_app_id", "string", context.getPackageName());
        // A missing google_app_id still gives an app, with a null id, where
        // FirebaseApp.initializeApp returns null and makes no app.
        options = new Options(id != 0 ? context.getString(id) : null);
        components.put(CrashReporter.class, new Component(this, 0));
        components.put(FirebaseMessaging.class, new Component(this, 1));
    }

    /**
     * Called once as the process starts; later calls return the same app.
     */
    public static synchronized ComponentRegistry initializeApp(Context context) {
        if (instance == null) {
            Context applicationContext = context.getApplicationContext();
            instance = new ComponentRegistry(applicationContext != null ? applicationContext : context);
        }
        return instance;
    }

    public static synchronized ComponentRegistry getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    /**
     * Null for a type that no library registered.
     */
    public Object get(Class<?> type) {
        init();
        LazyValue component = components.get(type);
        return component != null ? component.get() : null;
    }

    public void init() {
        // Nothing to check: the default app is never deleted here.
    }

    /**
     * The manifest's firebase_data_collection_default_enabled meta-data, true when absent.
     */
    public boolean isEnabledByDefault() {
        // Only the manifest is read; FirebaseApp first honours a value set with
        // setDataCollectionDefaultEnabled and kept in its preferences.
        try {
            ApplicationInfo info = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                return metaData.getBoolean("firebase_data_collection_default_enabled");
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return true;
    }

    public static final class Options {
        public final String appId;

        public Options(String appId) {
            this.appId = appId;
        }
    }

    static final class Component extends LazyValue {
        final ComponentRegistry app;
        final int kind;

        Component(ComponentRegistry app, int kind) {
            this.app = app;
            this.kind = kind;
        }

        @Override
        protected Object create() {
            switch (kind) {
                case 0:
                    return new CrashReporter(new CrashCore(app.appContext));
                default:
                    return new FirebaseMessaging(app);
            }
        }
    }
}

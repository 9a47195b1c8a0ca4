package quavotro.unseen.hidelastseen.managers;

import android.app.Application;
import android.content.Context;

import app.components.ComponentRegistry;

import compat.Interceptor;
import compat.InterceptorConfig;

import widget.CompatFlags;

import loader.BaseContextHook;

public class ContextManager extends Application {
    public static ContextManager instance;

    public final void initBaseContext(Context base) {
        super.attachBaseContext(base);
        BaseContextHook.attach(this);
    }

    @Override
    public final void attachBaseContext(Context base) {
        // initBaseContext already calls BaseContextHook.attach(this), so each attach runs the hook
        // twice; keep both calls in mind when changing either method.
        initBaseContext(base);
        BaseContextHook.attach(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The static instance is set only here, so code reading ContextManager.instance before
        // onCreate gets null.
        ContextManager.instance = this;
        // Starts the default Firebase app, whose components crash reports and messaging look up.
        ComponentRegistry.initializeApp(this);
        // Reads static state so that these classes get initialized early.
        InterceptorConfig config = Interceptor.config;
        int level = CompatFlags.level;
    }
}

// Stand-in for the consent SDK's consent form: the state that showing it uses. The stand-in consent
// request never offers a form, so none is made at run time.
package app.firebase;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import app.options.CrashOptions;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class Worker {

    public final Application application;
    public final FormWebView webView;
    public final AtomicBoolean showing = new AtomicBoolean();
    public boolean loadingPrivacyOptions;
    public final AtomicReference<FormLifecycleCallbacks> lifecycleCallbacks = new AtomicReference<>();
    public final Tracker activityTracker = new Tracker();
    public final AtomicReference<Object> listenerRef = new AtomicReference<>();
    public Dialog dialog;

    public Worker(Application application, Repository repository, Clock clock, WorkerConfig config, CrashOptions options) {
        this.application = application;
        this.webView = new FormWebView(application);
    }

    // the activity the form shows over
    public static final class Tracker {
        public Activity activity;
    }
}

/*
 * Shows a loaded consent form in a full-screen translucent dialog over the holder's primary
 * activity. The steps run in order: main-thread check, claim the form's one-time showing flag,
 * post the form's load task, register lifecycle callbacks, build the dialog, store the listener,
 * show, then send the presented event to the web view. A form error, a second show or a null
 * window ends in updateRequestConfiguration with the holder's secondary slot.
 */
package app.ads;

import app.firebase.MainLooper;
import app.firebase.ConsentError;
import app.firebase.Worker;
import app.firebase.Job;
import app.firebase.FormLifecycleCallbacks;
import app.firebase.FormTask;
import app.firebase.FormWebView;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;

import quavotro.unseen.hidelastseen.ui.activities.MainActivity;

import java.util.Objects;

public final class ConsentFormShower implements app.error.ResultListener,
        app.error.ErrorParamsListener {

    public final app.core.ComponentHolder builder;

    public ConsentFormShower(app.core.ComponentHolder builder) {
        this.builder = builder;
    }

    @Override
    public void onError(app.error.ErrorParams formError) {
        // The holder's secondary slot must be an ActivityHolder here.
        builder.updateRequestConfiguration((app.handlers.ActivityHolder) builder.secondary);
    }

    @Override
    public void onResult(Worker form) {
        app.core.ComponentHolder formHolder = builder;
        // Wraps the same holder; it is stored in the form's listener slot just before the dialog
        // shows.
        FormHolder shower = new FormHolder(formHolder);

        Worker f = form;
        if (f == null) {
            // A null form ends with a NullPointerException.
            throw null;
        }
        Handler handler = MainLooper.handler;
        // Thrown off the main thread, before the showing flag is touched.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        // Only the first caller flips false to true. Any later call gets an error whose text
        // depends on whether the privacy options form is loading.
        if (!f.showing.compareAndSet(false, true)) {
            String error = f.loadingPrivacyOptions ? "Privacy options form is being loading. Please try again later."
                    : "ConsentForm#show can only be invoked once.";
            new ConsentError(error, 3).build();
            // Falls back to the same configuration update as onError.
            formHolder.updateRequestConfiguration((app.handlers.ActivityHolder) formHolder.secondary);
            return;
        }

        FormWebView webView = f.webView;
        Job callback = webView.job;
        Objects.requireNonNull(callback);
        // The form's job runs through the web view's handler, not on this call stack.
        FormTask loadAction = new FormTask(callback, 0);
        Handler webHandler = webView.handler;
        webHandler.post(loadAction);

        // register the activity lifecycle callbacks
        MainActivity activity = (MainActivity) formHolder.primary;
        // The holder's primary slot must be a MainActivity.
        FormLifecycleCallbacks lifecycleCb = new FormLifecycleCallbacks(f, activity);
        f.application.registerActivityLifecycleCallbacks(lifecycleCb);
        // Keeps the registered callbacks on the form as well as with the application.
        f.lifecycleCallbacks.set(lifecycleCb);
        f.activityTracker.activity = activity;

        // build and show dialog
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(f.webView);
        // The back button and outside touches cannot dismiss the form.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window == null) {
            new ConsentError("Activity with null windows is passed in.", 3).build();
            // A window-less dialog cannot be shown, so the failure path runs instead.
            formHolder.updateRequestConfiguration((app.handlers.ActivityHolder) formHolder.secondary);
            return;
        }
        // Full-size, transparent and hardware-accelerated, so the web view fills the screen over
        // the activity.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // Content draws edge to edge, behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // The listener is set before show() so it is in place once the dialog is up.
        f.listenerRef.set(shower);
        dialog.show();
        f.dialog = dialog;

        // Sent only after the dialog is showing and stored on the form.
        f.webView.dispatchEvent("UMP_messagePresented", "");
    }
}

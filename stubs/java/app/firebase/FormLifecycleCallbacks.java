// Stand-in for the consent SDK's activity watch while the form shows: when the activity goes, the
// form's dialog closes and the watch ends.
package app.firebase;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class FormLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public final Worker form;
    public final Activity activity;

    public FormLifecycleCallbacks(Worker form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed != activity) {
            return;
        }
        if (form.dialog != null) {
            form.dialog.dismiss();
            form.dialog = null;
        }
        form.application.unregisterActivityLifecycleCallbacks(this);
        form.lifecycleCallbacks.compareAndSet(this, null);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }
}

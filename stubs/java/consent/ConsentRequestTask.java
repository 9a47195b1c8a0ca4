// Stand-in for the consent SDK's consent request. No consent server is asked: the answer is that
// consent is not required here (status 1) and no form is available. The status is stored where the
// app reads it, and the listener is told on the main thread; if it cannot be stored, the request
// fails.
package consent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.error.ErrorParams;
import params.RequestParams;

public final class ConsentRequestTask implements Runnable {

    public static final int NOT_REQUIRED = 1;

    public final ConsentRegistry registry;
    public final InfoUpdateListener success;
    public final InfoUpdateFailureListener failure;

    public ConsentRequestTask(ConsentRegistry registry, Activity activity, RequestParams params,
                              InfoUpdateListener success, InfoUpdateFailureListener failure, int kind) {
        // The activity, params and kind are dropped here; the SDK's request uses them for its
        // server call.
        this.registry = registry;
        this.success = success;
        this.failure = failure;
    }

    @Override
    public void run() {
        ConsentState state = (ConsentState) registry.infoSupplier.get();
        Handler main = new Handler(Looper.getMainLooper());
        if (!state.store.b.edit().putInt("consent_status", NOT_REQUIRED).commit()) {
            main.post(() -> failure.onInfoUpdateFailed(new ErrorParams("Could not store the consent information.")));
            return;
        }
        synchronized (state.lock) {
            state.updated = true;
        }
        main.post(success::onInfoUpdated);
    }
}

/*
 * Takes an app update info result and, when its a field is 2, starts an update flow of type 1 if
 * that type is allowed, or else of type 0 if that one is. onComplete passes only successful
 * results to accept, which does the work. Each launch registers a new result launcher on the host
 * activity, and any exception is recorded through CrashReporter.
 */
package app.handlers;

import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import app.crash.CrashReporter;
import app.tasks.CompletionListener;
import app.tasks.Task;
import app.tasks.TaskResult;
import app.transport.DispatchHandler;

import quavotro.unseen.hidelastseen.ui.activities.MainActivity;

/**
 * Listener that receives the update info result and starts the flow for
 * type 1, or else type 0, when it is allowed. MainActivity also hands it to the list load and the
 * access dialog, which reach the activity through it.
 */
public final class BillingListener implements Task, CompletionListener {

    /**
     * Host that the result launcher is registered on and the flow is started from.
     */
    public final MainActivity activity;

    public BillingListener(MainActivity activity) {
        this.activity = activity;
    }

    public BillingListener(MainActivity activity, AppUpdateManager updateManager) {
        this.activity = activity;
    }

    /**
     * A failed update-info lookup starts nothing.
     */
    @Override
    public void onComplete(TaskResult task) {
        if (task.isSuccessful()) {
            accept(task.getResult());
        }
    }

    @Override
    public void accept(Object response) {
        // The cast expects an AppUpdateInfo, and any other result throws ClassCastException before
        // anything starts.
        AppUpdateInfo billingResponse = (AppUpdateInfo) response;
        
        // Reference to the host activity window
        androidx.activity.ComponentActivity host = this.activity;
        
        // Unless the info's a field equals 2, no flow is started.
        if (billingResponse.a == 2) {
            AppUpdateOptions queryParams = AppUpdateOptions.newBuilder(1).build();
            // A non-null a(options) marks that type as usable. Type 1 is tried first, and type 0
            // is tried only when type 1 gives null.
            boolean isProActive = billingResponse.a(queryParams) != null;

            if (isProActive) {
                try {
                    // ComponentActivity accepts registrations only before the host is started.
                    // Otherwise it throws, and the catch below records the exception and starts no
                    // flow.
                    androidx.activity.result.ActivityResultLauncher resultContract = host.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new DispatchHandler(23));
                    AppUpdateOptions.Builder builder = AppUpdateOptions.newBuilder(1);
                    // The b and c fields of the builder are set directly, and bit 2 is OR-ed into
                    // c so that bits already set stay. The type 0 branch uses the same settings.
                    builder.b = true;
                    int e = builder.c | 2;
                    builder.c = e;
                    AppUpdateManager.startUpdateFlowForResult(billingResponse, resultContract, builder.build());
                } catch (Exception exception) {
                    CrashReporter.getInstance().recordException(exception);
                }
            } else {
                // Reached only when type 1 is not allowed, and when neither type is allowed the
                // call does nothing.
                AppUpdateOptions queryParams2 = AppUpdateOptions.newBuilder(0).build();
                boolean isRemoveAdsActive = billingResponse.a(queryParams2) != null;
                if (isRemoveAdsActive) {
                    try {
                        androidx.activity.result.ActivityResultLauncher resultContract = host.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new DispatchHandler(23));
                        AppUpdateOptions.Builder builder = AppUpdateOptions.newBuilder(0);
                        builder.b = true;
                        int e = builder.c | 2;
                        builder.c = e;
                        AppUpdateManager.startUpdateFlowForResult(billingResponse, resultContract, builder.build());
                    } catch (Exception exception) {
                        CrashReporter.getInstance().recordException(exception);
                    }
                }
            }
        }
    }
}

// Stand-in for the Crashlytics core: its background worker and the controller that files reports on
// this machine, under the app's files directory. Nothing is uploaded.
package app.reporting;

import android.content.Context;

import app.task.ActionRunnable;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CrashCore {
    public final Worker worker = new Worker();
    public final CrashlyticsController controller;

    public CrashCore(Context context) {
        controller = new CrashlyticsController(new SessionReportingCoordinator(new File(context.getFilesDir(), "crash_reports")));
        // A session opens as the core starts; the reports of this process are filed under it.
        worker.queue.submit(new ActionRunnable(controller, 17, UUID.randomUUID().toString().replace("-", "")));
    }

    public static final class Worker {
        public final ExecutorService queue = Executors.newSingleThreadExecutor();
    }
}

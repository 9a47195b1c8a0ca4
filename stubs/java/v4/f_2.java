// Stand-in for the Firebase intent service base (EnhancedIntentService), under its obfuscated name:
// each start intent is handled on a worker thread, and the service stops after the latest one.
package v4;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.background.tasks.MultiTask;
import app.tasks.CompletionListener;
import app.tasks.TaskExecutors;
import app.tasks.TaskResult;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class f_2 extends Service {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public abstract void b(Intent intent);

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            stopSelfResult(startId);
            return START_NOT_STICKY;
        }
        P2.i_2 source = new P2.i_2();
        executor.execute(new MultiTask(this, intent, source, 12));
        source.task.addListener(TaskExecutors.IMMEDIATE, new Finish(this, startId));
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    static final class Finish implements CompletionListener {
        final f_2 service;
        final int startId;

        Finish(f_2 service, int startId) {
            this.service = service;
            this.startId = startId;
        }

        @Override
        public void onComplete(TaskResult task) {
            service.stopSelfResult(startId);
        }
    }
}

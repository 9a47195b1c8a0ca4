// Stand-in for the Firebase intent service base: each start intent is handled on a worker thread, and
// the service stops after the latest one.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.background.tasks.MultiTask;
import app.tasks.CompletionListener;
import app.tasks.TaskExecutors;
import app.tasks.TaskResult;
import app.tasks.TaskSource;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class EnhancedIntentService extends Service {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public abstract void handleIntent(Intent intent);

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding gives null here; the library's service returns a binder that queues the intents
        // of bound callers.
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            stopSelfResult(startId);
            return START_NOT_STICKY;
        }
        TaskSource source = new TaskSource();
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
        final EnhancedIntentService service;
        final int startId;

        Finish(EnhancedIntentService service, int startId) {
            this.service = service;
            this.startId = startId;
        }

        @Override
        public void onComplete(TaskResult task) {
            service.stopSelfResult(startId);
        }
    }
}

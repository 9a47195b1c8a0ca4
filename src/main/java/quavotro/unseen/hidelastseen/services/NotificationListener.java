/*
 * Receives posted notifications from the system and hands each one to NotificationHelper through a
 * NotificationTask. The task runs on NotificationStore's shared executor, so onNotificationPosted
 * returns at once. On destroy, only the helper's own executor is shut down; the shared executor
 * keeps running.
 */
package quavotro.unseen.hidelastseen.services;

import app.notification.NotificationStore;

import app.background.NotificationTask;
import app.background.NotificationHelper;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.concurrent.ExecutorService;

public class NotificationListener extends NotificationListenerService {
    public final NotificationHelper processor = new NotificationHelper();

    @Override
    public final void onDestroy() {
        NotificationHelper helper = this.processor;
        ExecutorService executorService = helper.executor;
        // The helper's executor may never have been created, hence the null check; shutdown() lets
        // queued tasks finish.
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification statusBarNotification) {
        NotificationHelper helper = this.processor;
        helper.getClass();
        String packageName = statusBarNotification.getPackageName();
        // The package name is read on the callback thread and passed to the task together with the
        // notification itself.
        NotificationStore.executor.execute(new NotificationTask(helper, packageName, statusBarNotification));
    }
}

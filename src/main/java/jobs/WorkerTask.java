/*
 * Deletes a batch of watched packages: run asks NotificationStore for the names from
 * getOffsetPackageName and removes each one through deletePackage, in list order.
 */
package jobs;

import app.notification.NotificationStore;

import background.Worker;

import java.util.ArrayList;

/**
 * Runs when the 6-hour unlock for more than five apps has run out: every watched app after the
 * first five is dropped, as ServiceStopperReceiver does when the unlock ends.
 */
public final class WorkerTask implements Runnable {
    public final Worker worker;

    public WorkerTask(Worker worker) {
        this.worker = worker;
    }

    @Override
    public final void run() {
        // An empty result leaves run with nothing to delete.
        ArrayList packages = NotificationStore.getOffsetPackageName();
        for (int i = 0; i < packages.size(); i++) {
            NotificationStore.deletePackage((String) packages.get(i));
        }
    }
}

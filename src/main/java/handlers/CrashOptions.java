/*
 * Two roles by constructor. The one-int form fills five-entry product id arrays and leaves manager
 * and thread null. The full form starts a waiting thread after a successful billing setup.
 */
package handlers;

import app.media.c_2;

import quavotro.unseen.hidelastseen.inappbilling.BillingManager;

/**
 * Kind 5 waits for the billing client's connection: once it is set up, the manager counts as
 * connected and thread, the work that waited for it, starts once. Kind 10 holds the product ids:
 * the five plans in primaryIds and the same five at the discount price in secondaryIds.
 */
public final class CrashOptions {
    public final int kind;
    public final BillingManager manager;
    public final Thread thread;
    /**
     * Keeps thread from a second start, which Thread.start would reject with
     * IllegalThreadStateException.
     */
    public boolean started;
    public String[] primaryIds;
    public String[] secondaryIds;

    public CrashOptions(int kind) {
        this(kind, null, null, false);
        primaryIds = new String[]{"plan_1", "plan_2", "plan_3", "plan_4", "plan_5"};
        secondaryIds = new String[]{"plan_1_discount", "plan_2_discount", "plan_3_discount", "plan_4_discount",
                "plan_5_discount"};
    }

    public CrashOptions(int kind, BillingManager manager, Thread thread, boolean started) {
        this.kind = kind;
        this.manager = manager;
        this.thread = thread;
        this.started = started;
    }

    /**
     * A failed setup (any code but 0) leaves the manager unconnected and the thread unstarted.
     */
    public final void onBillingSetupFinished(c_2 result) {
        // For example, a=0 with started false connects the manager and starts thread; a later a=0
        // only sets isConnected again.
        if (result.a == 0) {
            manager.isConnected = true;
            if (!started) {
                started = true;
                thread.start();
            }
        }
    }
}

/*
 * Runs one of two BillingManager steps by mode. Mode 0 hands the manager's purchases list to its
 * callback activity as purchase history. Any other mode asks the client for \"inapp\" purchases,
 * with a new BillingListener taking the reply; MultiTask mode 0 starts that mode on its own
 * thread.
 */
package app.background.tasks;

import D3.f_2;

import quavotro.unseen.hidelastseen.inappbilling.BillingManager;

import java.util.ArrayList;

public final class QueryTask implements Runnable {

    public final int mode;
    public final BillingManager manager;

    public QueryTask(BillingManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                BillingManager billingManager = this.manager;
                ArrayList purchases = billingManager.purchases;
                // callbackActivity must implement PurchaseCallback, or this cast throws
                // ClassCastException.
                PurchaseCallback purchaseCallback = (PurchaseCallback) billingManager.callbackActivity;
                purchaseCallback.deliverPurchaseHistory(purchases);
                return;
            default:
                // Queries the in-app purchases of the user.
                BillingManager owner = this.manager;
                b1.a client = owner.client;
                f_2 builder = new f_2(2);
                builder.b = "inapp";
                F3.a queryParams = new F3.a(builder);
                client.f(queryParams, new BillingListener(owner));
                return;
        }
    }
}

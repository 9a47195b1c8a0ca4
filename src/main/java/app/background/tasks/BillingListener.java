/*
 * Routes results from the billing client back into the BillingManager it was built with. A result
 * with field a equal to 0 can show a purchase-thanks toast. Updated purchases go to the manager's
 * callback activity on the UI thread. The in-app list goes forward into a \"subs\" query through a
 * PurchasesHandler. All methods read the same manager, and onPurchasesUpdated always ends the
 * manager's current operation.
 */
package app.background.tasks;

import android.widget.Toast;

import app.billing.PurchasesHandler;

import app.media.c_2;
import app.media.f_2;

import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.inappbilling.BillingManager;

import java.util.ArrayList;
import java.util.List;

public final class BillingListener implements f_2 {

    public final BillingManager manager;

    public BillingListener(BillingManager manager) {
        this.manager = manager;
    }

    /**
     * Shows the purchase-thanks toast only when field a of the message is 0; any other value does
     * nothing.
     */
    public void showSetupFailure(c_2 message) {
        BillingManager manager = this.manager;
        manager.getClass();
        if (message.a == 0) {
            Toast.makeText(manager.activity, manager.activity.getResources().getString(R.string.purchase_thanks), Toast.LENGTH_SHORT).show();
        }
    }

    public void onPurchasesUpdated(c_2 message, ArrayList purchases) {
        BillingManager billingManager = this.manager;
        // Purchases are forwarded on the UI thread only when a client exists and the code is 0.
        // endOperation() runs in every case.
        if (billingManager.client != null && message.a == 0) {
            // ProductTask mode 0 hands this list to the manager's callback activity through
            // deliverPurchases.
            ProductTask purchaseTask = new ProductTask(billingManager, purchases, 0);
            billingManager.activity.runOnUiThread(purchaseTask);
        }
        billingManager.endOperation();
    }

    @Override
    public void c(c_2 message, List list) {
        BillingManager billingManager = this.manager;
        billingManager.getClass();
        // Keeps the in-app purchases and queries the subscriptions next.
        ArrayList arrayList = new ArrayList(list);
        b1.a client = billingManager.client;
        D3.f_2 builder = new D3.f_2(2);
        builder.b = "subs";
        F3.a queryParams = new F3.a(builder);
        client.f(queryParams, new PurchasesHandler(billingManager, 1, arrayList));
    }
}

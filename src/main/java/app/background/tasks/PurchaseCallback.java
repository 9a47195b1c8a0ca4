/*
 * Receives purchase lists, purchase history and billing disconnects from the billing tasks.
 */
package app.background.tasks;

import java.util.ArrayList;

public interface PurchaseCallback {
    void deliverPurchases(ArrayList products);

    void deliverPurchaseHistory(ArrayList purchases);

    void onBillingDisconnected();
}

/*
 * The subscriptions are merged into the in-app purchase list the handler was built with. The
 * combined list and the query result are then passed to the manager before the operation is ended.
 */
package app.billing;

import app.media.MessageItem;
import app.media.c_2;
import app.media.f_2;

import quavotro.unseen.hidelastseen.inappbilling.BillingManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 1 gets the subscriptions, after the in-app purchases were found: it hands all of them to
 * the manager, then ends the operation that the purchase query began.
 */
public final class PurchasesHandler implements f_2 {
    public final BillingManager manager;
    public final int kind;
    public final ArrayList purchases;

    public PurchasesHandler(BillingManager manager, int kind, ArrayList purchases) {
        this.manager = manager;
        this.kind = kind;
        this.purchases = purchases;
    }

    @Override
    public void c(c_2 result, List subscriptions) {
        // purchases is changed in place, so the list given to the constructor grows as well.
        purchases.addAll(subscriptions);
        // The result must be a MessageItem, or the cast throws ClassCastException.
        manager.onPurchasesUpdated((MessageItem) result, purchases);
        // The operation ends only after the manager has received the combined list.
        manager.endOperation();
    }
}

/*
 * Runs BillingManager steps by mode. Mode 0 hands items to the manager's callback activity as
 * purchases. Any other mode treats items as product id strings and builds one in-app entry per id.
 * It checks that list, then sends a details query to the client, with a new BillingListener taking
 * the reply.
 */
package app.background.tasks;

import app.media.g;
import app.media.h_2;

import com.google.android.gms.internal.play_billing.B_2;

import core.ValueHolder;

import quavotro.unseen.hidelastseen.inappbilling.BillingManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ProductTask implements Runnable {

    public final int mode;
    public final BillingManager manager;
    public final ArrayList items;

    public ProductTask(BillingManager manager, ArrayList items, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.items = items;
    }

    @Override
    public final void run() {
        ArrayList items = this.items;
        BillingManager manager = this.manager;
        switch (this.mode) {
            case 0:
                // callbackActivity must implement PurchaseCallback, or this cast throws
                // ClassCastException.
                PurchaseCallback purchaseCallback = (PurchaseCallback) manager.callbackActivity;
                purchaseCallback.deliverPurchases(items);
                return;

            default:
                manager.getClass();
                // Builds one in-app product entry per id and requests their details.
                ArrayList arrayList = new ArrayList();
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    F3.a params = new F3.a();
                    String id = (String) iterator.next();
                    params.v = id;
                    // The id is stored before this check; a null id throws and discards every
                    // entry built so far.
                    if (id == null) {
                        throw new IllegalArgumentException("Product id must be provided.");
                    }
                    arrayList.add(new g(params));
                }
                ValueHolder builder = new ValueHolder(29, false);
                // An empty items list reaches this throw, so callers must pass at least one id.
                if (arrayList.isEmpty()) {
                    throw new IllegalArgumentException("Product list cannot be empty.");
                }
                HashSet hashSet = new HashSet();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ((g) it.next()).getClass();
                    // Every entry adds the same \"inapp\" type, so the set holds at most one value
                    // and the check below cannot throw from this loop.
                    hashSet.add("inapp");
                }
                if (hashSet.size() > 1) {
                    throw new IllegalArgumentException("All products should be of the same product type.");
                }
                builder.w = B_2.l(arrayList);
                if (builder.w == null) {
                    throw new IllegalArgumentException("Product list must be set to a non empty list.");
                }
                h_2 queryParams = new h_2(builder);
                manager.client.e(queryParams, new BillingListener(manager));
                return;
        }
    }
}

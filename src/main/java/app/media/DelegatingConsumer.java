/*
 * Passes each accepted item to one of two billing listener callbacks, chosen by the kind fixed at
 * construction: kind 0 reports the item as a purchases update, and any other kind reports it as a
 * setup failure.
 */
package app.media;

import app.background.tasks.BillingListener;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class DelegatingConsumer implements Consumer {
    public final int kind;
    public final Object delegate;

    public DelegatingConsumer(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                BillingListener billingListener = (BillingListener) delegate;
                MessageItem messageItem = (MessageItem) obj;
                // A new empty list is built on every call, so each purchases update carries its
                // own list.
                ArrayList arrayList = new ArrayList();
                billingListener.onPurchasesUpdated(messageItem, arrayList);
                return;
            default:
                ((BillingListener) delegate).showSetupFailure((MessageItem) obj);
                return;
        }
    }
}

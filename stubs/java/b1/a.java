// Stand-in for the Play Billing BillingClient, as far as the code holds it by this type.
package b1;

import app.media.f_2;

public abstract class a {
    /**
     * queryPurchasesAsync: the purchases of the product type in params.v.
     */
    public abstract void f(F3.a params, f_2 listener);
}

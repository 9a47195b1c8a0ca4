// Stand-in for the Play Billing BillingFlowParams.ProductDetailsParams: a is the product to buy,
// b its offer token.
package b1;

import app.media.MediaItem;

public final class b_2 {
    public final MediaItem a;
    public final String b;

    public b_2(C2.j_2 builder) {
        this.a = (MediaItem) builder.w;
        this.b = (String) builder.x;
    }
}

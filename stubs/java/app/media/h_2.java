// Stand-in for the Play Billing QueryProductDetailsParams: the products (app.media.g) asked for.
package app.media;

import java.util.List;

public final class h_2 {
    public final List products;

    public h_2(core.ValueHolder builder) {
        this.products = (List) builder.w;
    }
}

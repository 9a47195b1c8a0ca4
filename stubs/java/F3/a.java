// Stand-in for two Play Billing parameter classes merged here: QueryPurchasesParams (v the product
// type, from the builder) and QueryProductDetailsParams.Product (v the product id).
package F3;

public final class a {
    public String v;

    public a() {
    }

    public a(D3.f_2 builder) {
        this.v = builder.b;
    }
}

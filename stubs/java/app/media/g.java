// Stand-in for the Play Billing QueryProductDetailsParams.Product: product.v is the product id.
package app.media;

public final class g {
    public final F3.a product;

    public g(F3.a product) {
        this.product = product;
    }
}

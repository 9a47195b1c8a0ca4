// Stand-in for the Play Billing BillingFlowParams.ProductDetailsParams.Builder: w is the product
// details, x the offer token.
package C2;

public final class j_2 {
    public final int kind;
    public Object w;
    public Object x;

    public j_2(int kind, boolean unused) {
        this.kind = kind;
    }
}

// Stand-in for the Play Billing QueryPurchasesParams.Builder: b is the product type ("inapp" or
// "subs").
package D3;

public final class f_2 {
    public final int kind;
    public String b;

    public f_2(int kind) {
        this.kind = kind;
    }
}

// Stand-in for the Play Billing BillingFlowParams: v is set when the first product names its
// package, w is the subscription update, x the products to buy (b1.b_2), y the old purchases.
package D0;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public final int kind;
    public boolean v;
    public Z3.a w;
    public List x;
    public ArrayList y;

    public b_2(int kind) {
        this.kind = kind;
    }
}

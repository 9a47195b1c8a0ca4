// Stand-in for the Play Billing PurchasesResponseListener.
package app.media;

import java.util.List;

public interface f_2 {
    void c(c_2 result, List purchases);
}

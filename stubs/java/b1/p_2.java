// Stand-in for the Play Billing check that each ProductDetailsParams of a flow is set.
package b1;

import java.util.Objects;
import java.util.function.Consumer;

public final class p_2 implements Consumer {
    @Override
    public void accept(Object params) {
        Objects.requireNonNull(params, "ProductDetailsParams cannot be null.");
    }
}

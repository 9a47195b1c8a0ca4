// Stand-in for a Mobile Ads track output wrapped by a factory: i marks it as ended.
package com.google.android.gms.internal.ads;

public final class a2_2 implements i0_2 {

    public final i0_2 output;
    public final X1_2 factory;
    public boolean i;

    public a2_2(i0_2 output, X1_2 factory) {
        this.output = output;
        this.factory = factory;
    }
}

// Stand-in for the builder of the Mobile Ads log message (j4_2): w is the message being built,
// d() readies it for the next change, b() gives it.
package com.google.android.gms.internal.ads;

public final class MB extends g4 {

    public final j4_2 w = new j4_2();

    public void d() {
    }

    @Override
    public Object b() {
        return w;
    }
}

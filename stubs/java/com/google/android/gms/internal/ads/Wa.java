// Stand-in for the Mobile Ads remote mediation listener, told when an ad opens (r) and closes (c).
package com.google.android.gms.internal.ads;

public class Wa {

    public void r() {
    }

    public void c() {
    }
}

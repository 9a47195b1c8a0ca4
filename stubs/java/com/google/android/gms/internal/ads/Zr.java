// Stand-in for the holder of a Mobile Ads event queue (a).
package com.google.android.gms.internal.ads;

public final class Zr {

    public Mm a;
}

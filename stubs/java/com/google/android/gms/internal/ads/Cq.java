// Stand-in for Mobile Ads signal settings: i0 makes values into queued events, x0 is handed on.
package com.google.android.gms.internal.ads;

public final class Cq {

    public boolean i0;
    public Object x0;
}

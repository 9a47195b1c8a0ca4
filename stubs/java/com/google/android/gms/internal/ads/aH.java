// Stand-in for the Mobile Ads state shared by the tracks of one selection.
package com.google.android.gms.internal.ads;

public final class aH {

    public final lH context;
    public final fH params;

    public aH(lH context, fH params) {
        this.context = context;
        this.params = params;
    }
}

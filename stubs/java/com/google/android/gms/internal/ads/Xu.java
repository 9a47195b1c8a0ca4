// Stand-in for the Mobile Ads empty immutable list.
package com.google.android.gms.internal.ads;

public final class Xu extends ov {

    public Xu() {
        super(new Object[0]);
    }
}

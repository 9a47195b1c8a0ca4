// Stand-in for a Mobile Ads track group: a_2 is its track count.
package com.google.android.gms.internal.ads;

public class ja {

    public int a_2;
}

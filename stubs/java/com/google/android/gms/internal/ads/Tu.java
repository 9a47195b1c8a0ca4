// Stand-in for the Mobile Ads list growth rule: f gives the capacity for at least needed items.
package com.google.android.gms.internal.ads;

public final class Tu {

    public static int f(int capacity, int needed) {
        int grown = capacity + (capacity >> 1) + 1;
        if (grown < needed) {
            grown = Integer.highestOneBit(needed - 1) << 1;
        }
        return grown < 0 ? Integer.MAX_VALUE : grown;
    }
}

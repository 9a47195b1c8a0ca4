// Stand-in for the Mobile Ads immutable list factory: w is the empty list, k makes a list of the
// first count items.
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class Zu {

    public static final Xu w = new Xu();

    public static ov k(int count, Object[] items) {
        return count == 0 ? w : new ov(Arrays.copyOf(items, count));
    }
}

// Stand-in for the Mobile Ads argument check: g rejects a negative value.
package com.google.android.gms.internal.ads;

public final class Ys {

    public static void g(String name, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }
}

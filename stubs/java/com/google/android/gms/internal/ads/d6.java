// Stand-in for a Mobile Ads hashed text window: a is its hash, b its text.
package com.google.android.gms.internal.ads;

public final class d6 {

    public final long a;
    public final String b;

    public d6(long a, String b) {
        this.a = a;
        this.b = b;
    }
}

// Stand-in for a Mobile Ads byte buffer: a_2 holds the bytes.
package com.google.android.gms.internal.ads;

public final class yo {

    public final byte[] a_2;

    public yo(int size) {
        this.a_2 = new byte[size];
    }
}

// Stand-in for a Mobile Ads signal event: its code, time, key and value.
package com.google.android.gms.internal.ads;

public final class U3_2 {

    public final int code;
    public final long time;
    public final String key;
    public final String value;

    public U3_2(int code, long time, String key, String value) {
        this.code = code;
        this.time = time;
        this.key = key;
        this.value = value;
    }
}

// Stand-in for a Mobile Ads feature flag. There is no flag server, so a flag keeps its default.
package com.google.android.gms.internal.ads;

public final class I7 {

    public final Object value;

    public I7(Object value) {
        this.value = value;
    }

    public Object s() {
        return value;
    }
}

// Stand-in for the Mobile Ads encoder of a hashed text window into bytes.
package com.google.android.gms.internal.ads;

import java.nio.charset.StandardCharsets;

public final class c6 {

    public c6(int kind) {
    }

    public byte[] p1(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}

// Stand-in for the null-safe equality helper that TextPaintParams compares locale lists with.
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class g {

    public static boolean A(Object a, Object b) {
        return Objects.equals(a, b);
    }
}

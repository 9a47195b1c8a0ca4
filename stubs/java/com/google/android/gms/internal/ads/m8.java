// Stand-in for the Mobile Ads flags that move start-up to a background executor (off).
package com.google.android.gms.internal.ads;

public final class m8 {

    public static final I7 a = new I7(Boolean.FALSE);
    public static final I7 b = new I7(Boolean.FALSE);
}

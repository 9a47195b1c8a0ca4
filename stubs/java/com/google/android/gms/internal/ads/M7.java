// Stand-in for the Mobile Ads flag registry: a(Context) loads the flags (there are none to load,
// so each keeps its default) and a(I7) reads one.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class M7 {

    public static final I7 Wa = new I7(Boolean.FALSE);

    public static void a(Context context) {
    }

    public Object a(I7 flag) {
        return flag.s();
    }
}

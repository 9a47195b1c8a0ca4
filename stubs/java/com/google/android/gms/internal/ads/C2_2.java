// Stand-in for the Mobile Ads comparator of hashed text windows (d6): lower hashes first.
package com.google.android.gms.internal.ads;

import java.util.Comparator;

public final class C2_2 implements Comparator<Object> {

    public C2_2(int kind) {
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((d6) a).a, ((d6) b).a);
    }
}

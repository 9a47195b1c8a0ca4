// Stand-in for a measurement flags group: supplies its one flags object.
package com.google.android.gms.internal.measurement;

import app.measurement.FlagGroup;

public final class S2_2 extends FlagGroup {
    public static final S2_2 w = new S2_2();

    public S2_2() {
        super(new U2_2());
    }
}

// Stand-in for a measurement flags group: supplies its one flags object.
package com.google.android.gms.internal.measurement;

import app.measurement.FlagGroup;

public final class h3_2 extends FlagGroup {
    public static final h3_2 w = new h3_2();

    public h3_2() {
        super(new j3_2());
    }
}

// Stand-in for a measurement flags group: supplies its one flags object.
package com.google.android.gms.internal.measurement;

import app.measurement.FlagGroup;

public final class J2_2 extends FlagGroup {
    public static final J2_2 w = new J2_2();

    public J2_2() {
        super(new L2_2());
    }
}

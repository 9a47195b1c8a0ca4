// Stand-in for a measurement flags group: supplies its one flags object.
package com.google.android.gms.internal.measurement;

import app.measurement.FlagGroup;

public final class O3_2 extends FlagGroup {
    public static final O3_2 w = new O3_2();

    public O3_2() {
        super(new Q3_2());
    }
}

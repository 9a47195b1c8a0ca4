// Stand-in for a measurement flags group: supplies its one flags object.
package com.google.android.gms.internal.measurement;

import app.measurement.FlagGroup;

public final class Y2_2 extends FlagGroup {
    public static final Y2_2 w = new Y2_2();

    public Y2_2() {
        super(new a3_2());
    }
}

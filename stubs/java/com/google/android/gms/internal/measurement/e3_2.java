// Stand-in for a measurement flags group: supplies its one flags object.
package com.google.android.gms.internal.measurement;

import app.measurement.FlagGroup;

public final class e3_2 extends FlagGroup {
    public static final e3_2 w = new e3_2();

    public e3_2() {
        super(new g3_2());
    }
}

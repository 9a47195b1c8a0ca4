// Stand-in for a measurement flags group: supplies its one flags object.
package com.google.android.gms.internal.measurement;

import app.measurement.FlagGroup;

public final class a4_2 extends FlagGroup {
    public static final a4_2 w = new a4_2();

    public a4_2() {
        super(new c4_2());
    }
}

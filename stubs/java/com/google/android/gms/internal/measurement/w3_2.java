// Stand-in for a measurement flags group: supplies its one flags object.
package com.google.android.gms.internal.measurement;

import app.measurement.FlagGroup;

public final class w3_2 extends FlagGroup {
    public static final w3_2 w = new w3_2();

    public w3_2() {
        super(new y3_2());
    }
}

// Stand-in for a measurement flags group: supplies its one flags object.
package com.google.android.gms.internal.measurement;

import app.measurement.FlagGroup;

public final class j4_2 extends FlagGroup {
    public static final j4_2 w = new j4_2();

    public j4_2() {
        super(new l4_2());
    }
}

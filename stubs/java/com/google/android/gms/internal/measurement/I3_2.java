// Stand-in for a measurement flags group: supplies its one flags object.
package com.google.android.gms.internal.measurement;

import app.measurement.FlagGroup;

public final class I3_2 extends FlagGroup {
    public static final I3_2 w = new I3_2();

    public I3_2() {
        super(new K3_2());
    }
}

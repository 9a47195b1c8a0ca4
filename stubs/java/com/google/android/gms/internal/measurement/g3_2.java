// Stand-in for a measurement flags object: its flags, each at its default.
package com.google.android.gms.internal.measurement;

import app.measurement.Flag;

public final class g3_2 implements f3_2 {
    public static final Flag b = new Flag(Boolean.FALSE);
}

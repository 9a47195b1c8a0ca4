// Stand-in for a measurement flags object: its flags, each at its default.
package com.google.android.gms.internal.measurement;

import app.measurement.Flag;

public final class j3_2 implements i3 {
    public static final Flag b = new Flag(Boolean.FALSE);
    public static final Flag c = new Flag(Boolean.FALSE);
}

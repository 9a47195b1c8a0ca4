// Stand-in for a measurement flags object: its flags, each at its default.
package com.google.android.gms.internal.measurement;

import app.measurement.Flag;

public final class c4_2 {
    public static final Flag d = new Flag(Boolean.FALSE);
    public static final Flag g = new Flag(Boolean.FALSE);
    public static final Flag h = new Flag(Boolean.FALSE);
}

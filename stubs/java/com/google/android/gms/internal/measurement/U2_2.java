// Stand-in for a measurement flags object: its flags, each at its default.
package com.google.android.gms.internal.measurement;

import app.measurement.Flag;

public final class U2_2 {
    public static final Flag h0 = new Flag(Long.valueOf(0L));
    public static final Flag i0 = new Flag(Long.valueOf(0L));
    public static final Flag k0 = new Flag(Long.valueOf(0L));
    public static final Flag p = new Flag(Long.valueOf(0L));
    public static final Flag Q = new Flag(Long.valueOf(0L));
    public static final Flag J = new Flag("");
}

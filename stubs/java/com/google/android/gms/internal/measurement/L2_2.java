// Stand-in for a measurement flags object: its flags, each at its default.
package com.google.android.gms.internal.measurement;

import app.measurement.Flag;

public final class L2_2 implements K2 {
    public static final Flag a = new Flag(Boolean.FALSE);
}

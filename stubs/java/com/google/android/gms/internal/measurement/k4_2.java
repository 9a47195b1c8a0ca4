// Stand-in for a measurement flags interface.
package com.google.android.gms.internal.measurement;

public interface k4_2 {
}

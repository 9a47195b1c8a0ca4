// Stand-in for the Play Billing library's pending result: d tells whether it was set, b completes
// its future; a and c are cleared once it is done.
package com.google.android.gms.internal.play_billing;

public final class m2 {
    public Object a;
    public o2_2 b;
    public Object c;
    public boolean d;
}

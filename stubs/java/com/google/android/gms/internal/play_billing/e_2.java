// Stand-in for a Play Billing library class whose static field the code reads before writing a
// request.
package com.google.android.gms.internal.play_billing;

public final class e_2 {
    public static int a;
}

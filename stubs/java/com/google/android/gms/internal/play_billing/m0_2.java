// Stand-in for a Play Billing library class whose static field the code reads on error paths.
package com.google.android.gms.internal.play_billing;

public final class m0_2 {
    public static int a;
}

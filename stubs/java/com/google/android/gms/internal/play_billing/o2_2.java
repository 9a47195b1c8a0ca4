// Stand-in for the Play Billing library's completer of a future (w).
package com.google.android.gms.internal.play_billing;

public final class o2_2 {
    public final n2_2 w;

    public o2_2(n2_2 w) {
        this.w = w;
    }
}

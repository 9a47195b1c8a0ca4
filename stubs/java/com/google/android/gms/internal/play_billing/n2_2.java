// Stand-in for the Play Billing library's future: value holds the result once set.
package com.google.android.gms.internal.play_billing;

public final class n2_2 {
    public Object value;
}

// Stand-in for the Play Billing service interface (no billing service runs here).
package com.google.android.gms.internal.play_billing;

public interface h_2 {
}

// Stand-in for a Mobile Ads media track output.
package com.google.android.gms.internal.ads;

public interface i0_2 {
}

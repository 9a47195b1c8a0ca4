// Stand-in for the Mobile Ads factory of wrapped track outputs, which the media code only hands on.
package com.google.android.gms.internal.ads;

public class X1_2 {
}

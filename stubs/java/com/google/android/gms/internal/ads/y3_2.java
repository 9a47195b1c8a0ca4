// Stand-in for a Mobile Ads media callback, which the media code only hands on.
package com.google.android.gms.internal.ads;

public class y3_2 {
}

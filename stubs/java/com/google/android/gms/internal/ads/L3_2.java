// Stand-in for a Mobile Ads media source, which the media code only hands on.
package com.google.android.gms.internal.ads;

public class L3_2 {
}

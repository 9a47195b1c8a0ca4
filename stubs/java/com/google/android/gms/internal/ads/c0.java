// Stand-in for a Mobile Ads media seek map, which the media code only hands on.
package com.google.android.gms.internal.ads;

public class c0 {
}

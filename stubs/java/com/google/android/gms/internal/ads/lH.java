// Stand-in for the Mobile Ads track selector context, which the media code only hands on.
package com.google.android.gms.internal.ads;

public class lH {
}

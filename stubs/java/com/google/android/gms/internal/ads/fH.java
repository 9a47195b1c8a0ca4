// Stand-in for the Mobile Ads track selection parameters, which the media code only hands on.
package com.google.android.gms.internal.ads;

public class fH {
}

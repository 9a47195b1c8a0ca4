// Stand-in for the Mobile Ads interstitial ad that a load gives (see b2.a).
package com.google.android.gms.internal.ads;

public final class la extends b2.a {

    public la(String adUnitId) {
        super(adUnitId);
    }
}

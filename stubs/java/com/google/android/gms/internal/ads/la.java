// Stand-in for the Mobile Ads interstitial ad that a load gives (see InterstitialAd).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class la extends InterstitialAd {

    public la(String adUnitId) {
        super(adUnitId);
    }
}

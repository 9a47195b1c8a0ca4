// Stand-in for the Mobile Ads interstitial ad: load(...) loads one, show(Activity) shows it.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

import app.adsload.FullScreenAd;
import app.adsload.LoadCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.la;

public abstract class InterstitialAd extends FullScreenAd {

    protected InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    /**
     * Activity and request are ignored, unlike the Mobile Ads load, which sends the request.
     */
    public static void load(Activity activity, String adUnitId, AdRequest request, LoadCallback callback) {
        answer(adUnitId, new la(adUnitId), callback);
    }

    public void show(Activity activity) {
        present(activity, null);
    }
}

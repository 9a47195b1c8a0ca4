// Stand-in for the Mobile Ads rewarded ad: a(...) loads one, b(...) shows it and grants the
// reward to the listener.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import app.ads.config.AdRequestSpec;
import app.adsapi.RewardListener;
import app.adsload.FullScreenAd;
import app.adsload.LoadCallback;

public final class Xc extends FullScreenAd {

    public Xc(String adUnitId) {
        super(adUnitId);
    }

    public static void a(Activity activity, String adUnitId, AdRequestSpec request, LoadCallback callback) {
        answer(adUnitId, new Xc(adUnitId), callback);
    }

    public void b(Activity activity, RewardListener listener) {
        present(activity, listener);
    }
}

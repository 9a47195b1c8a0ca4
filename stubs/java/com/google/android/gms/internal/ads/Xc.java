// Stand-in for the Mobile Ads rewarded ad: a(...) loads one, b(...) shows it and grants the
// reward to the listener. A load finds no ad (no fill) unless a test turns fill on.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.ads.config.AdRequestSpec;
import app.adsapi.AdLoadError;
import app.adsapi.RewardListener;
import app.adsload.FullScreenAd;
import app.adsload.LoadCallback;

public final class Xc extends FullScreenAd {

    // Off by default: a reward is a purchase check. Only a test's own call turns it on.
    public static boolean fill;

    public Xc(String adUnitId) {
        super(adUnitId);
    }

    public static void a(Activity activity, String adUnitId, AdRequestSpec request, LoadCallback callback) {
        if (!fill) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onFailed(new AdLoadError(3, "No fill.")));
            return;
        }
        answer(adUnitId, new Xc(adUnitId), callback);
    }

    public void b(Activity activity, RewardListener listener) {
        present(activity, listener);
    }
}

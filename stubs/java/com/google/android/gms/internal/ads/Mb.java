// Stand-in for a Mobile Ads native ad. Nothing is fetched: a load answers on the main thread with
// an ad that has no content of its own (the app's layout shows it), or fails when the unit is
// missing. e() destroys it.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import app.adsapi.AdLoadError;
import app.adsload.LoadCallback;

public final class Mb {

    public final String adUnitId;
    public boolean destroyed;

    public Mb(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(String adUnitId, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onFailed(new AdLoadError(1, "Ad unit id is missing."));
            } else {
                callback.onLoaded(new Mb(adUnitId));
            }
        });
    }

    public void e() {
        destroyed = true;
    }
}

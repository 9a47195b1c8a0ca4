/*
 * A load result is passed to a ComponentHolder, which stores the loaded object in secondary on
 * success and clears secondary on failure. In both cases the RewardedAdLoadListener is then told
 * which outcome happened.
 */
package app.ads;

import com.google.android.gms.internal.ads.Xc;

public final class RewardedAdLoadCallback extends app.adsload.LoadCallback {

    public final app.core.ComponentHolder builder;

    public final RewardedAdLoadListener callbacks;

    public RewardedAdLoadCallback(app.core.ComponentHolder builder,
                                    RewardedAdLoadListener callbacks) {
        this.builder = builder;
        this.callbacks = callbacks;
    }

    /**
     * The ad is stored before the callback runs, so onLoaded can already read it from secondary.
     * On failure secondary is cleared before onFailed.
     */
    @Override
    public final void onLoaded(Object interstitialAd) {
        // The cast throws ClassCastException if the loaded object is not an Xc.
        Xc ad = (Xc) interstitialAd;
        builder.secondary = ad;
        callbacks.onLoaded();
    }

    @Override
    public final void onFailed(app.adsapi.AdLoadError error) {
        builder.secondary = null;
        callbacks.onFailed();
    }
}

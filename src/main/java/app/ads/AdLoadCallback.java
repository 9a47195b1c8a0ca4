/*
 * Keeps the holder's secondary slot in step with the last load: the loaded full-screen ad on
 * success, null on failure.
 */
package app.ads;

public final class AdLoadCallback extends app.adsload.LoadCallback {

    public final app.core.ComponentHolder builder;

    public AdLoadCallback(app.core.ComponentHolder builder) {
        this.builder = builder;
    }

    @Override
    public final void onLoaded(Object interstitialAd) {
        // The loaded object must be a FullScreenAd, or the cast fails.
        builder.secondary = (app.adsload.FullScreenAd) interstitialAd;
    }

    @Override
    public final void onFailed(app.adsapi.AdLoadError error) {
        builder.secondary = null;
    }
}

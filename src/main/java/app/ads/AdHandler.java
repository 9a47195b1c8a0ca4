/*
 * Native ad slots share one loaded ad. Containers bound before the ad exists are remembered and
 * filled when onLoaded arrives, and containers bound afterwards are filled at once.
 */
package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.internal.ads.Mb;

import java.util.ArrayList;

/**
 * Loads one native ad for a list and shows it, inflated from layoutId, in each row container
 * that holds an ad slot. nativeAd holds the loaded ad and stays null until it loads; the slots
 * bound before then wait in waiting and are filled when it loads.
 */
public final class AdHandler extends app.adsload.LoadCallback {

    public final Activity activity;
    public final String adUnitId;
    public final int layoutId;
    public Object nativeAd;
    public final ArrayList<LinearLayout> waiting = new ArrayList<>();

    public AdHandler(Activity activity, String adUnitId, int layoutId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.layoutId = layoutId;
    }

    // Like every other ad load, this is skipped unless adsEnabled is set.
    public final void load() {
        // When adsEnabled is false, no load starts, so nativeAd stays null unless onLoaded is
        // called and every bound container waits in waiting.
        if (app.core.ComponentHolder.adsEnabled) {
            Mb.a(adUnitId, this);
        }
    }

    @Override
    public final void onLoaded(Object nativeAd) {
        // nativeAd is set before the loop, so attachTo sees a non-null ad and never adds back to
        // waiting while it is being iterated.
        this.nativeAd = nativeAd;
        for (LinearLayout container : waiting) {
            attachTo(container);
        }
        waiting.clear();
    }

    @Override
    public final void onFailed(app.adsapi.AdLoadError error) {
        // waiting is left as it is on failure, so its containers stay empty until a later onLoaded
        // fills them.
        nativeAd = null;
    }

    // A view has one parent, so every container gets its own inflated copy.
    public final void attachTo(LinearLayout container) {
        // Clearing first means a rebind never stacks a second ad view in the same container.
        container.removeAllViews();
        Mb ad = (Mb) nativeAd;
        // A null ad queues the container only once, even if it is bound repeatedly. A destroyed ad
        // matches neither branch and leaves the container empty.
        if (ad == null && !waiting.contains(container)) {
            waiting.add(container);
        } else if (ad != null && !ad.destroyed) {
            container.addView(activity.getLayoutInflater().inflate(layoutId, container, false));
        }
    }
}

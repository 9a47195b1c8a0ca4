package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewTreeObserver;

import core.ValueHolder;

/**
 * Builds and loads the banner on a global layout pass, when the container's width is known.
 */
public final class AdSizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final AdBannerHolder owner;

    public AdSizeLayoutListener(AdBannerHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        AdBannerHolder o = owner;
        // adLoaded is set before the ads check, so this runs at most once per holder even with ads
        // disabled. Later layouts return here.
        if (o.adLoaded) {
            return;
        }
        o.adLoaded = true;
        if (!app.core.ComponentHolder.adsEnabled) {
            return;
        }

        // Create the banner view
        app.adsapi.BannerView adView = new app.adsapi.BannerView(o.activity);
        o.adView = adView;
        adView.setAdUnitId(o.adUnitId);

        //  Compute proper banner size based on container width
        Activity act = o.activity;
        Display display = act.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        float density = metrics.density;
        float containerWidth = o.container.getWidth();
        // A container not laid out yet (width 0) falls back to the full screen width.
        if (containerWidth == 0.0f) {
            containerWidth = metrics.widthPixels;
        }
        // Pixels to dp: 1080 px at density 2.75 gives 392 dp.
        int adWidth = (int) (containerWidth / density);

        app.adsapi.BannerSize adSize = app.adsapi.BannerSize.DEFAULT;

        app.adsutil.AdUtil randomComponent = app.adsclient.ClientRegistry.util;
        Context ctx = act;
        Context appContext = ctx.getApplicationContext();

        Context resCtx = (appContext != null) ? appContext : ctx;
        Resources res = resCtx.getResources();
        // -1 marks a screen height that could not be read, which selects the FALLBACK size.
        int heightPx = -1;
        if (res != null) {
            DisplayMetrics dm2 = res.getDisplayMetrics();
            if (dm2 != null && res.getConfiguration() != null) {
                heightPx = Math.round(dm2.heightPixels / dm2.density);
            }
        }

        if (heightPx == -1) {
            adSize = app.adsapi.BannerSize.FALLBACK;
        } else {
            // at most 15% of the screen height, and never over 90
            int maxHeight = Math.min(90, Math.round(heightPx * 0.15f));
            // Example: width 392 gives 61 from bannerHeightDp. On an 800 dp screen the cap is
            // min(90, 120) = 90, so the size is 392 x 61. The result is never under 50.
            adSize = new app.adsapi.BannerSize(adWidth, Math.max(Math.min(bannerHeightDp(adWidth), maxHeight), 50));
        }

        adSize.adaptive = true;
        o.adView.setAdSize(adSize);

        // Build the request and load the banner
        ValueHolder searchTag = new ValueHolder(12);
        app.adsapi.AdLoadRequest adRequest = new app.adsapi.AdLoadRequest(searchTag);
        o.adView.setAdListener(new AdListenerAdapter(o, 0));
        o.adView.load(adRequest);
    }

    // Banner height in dp for the given width in dp
    private static int bannerHeightDp(int adWidth) {
        // Above 655 scales 728x90, 633–655 gives 81, 527–632 scales 468x60, 433–526 gives 68,
        // otherwise scales 320x50. For example, 728 gives 90 and 320 gives 50.
        if (adWidth > 655) return Math.round(adWidth / 728.0f * 90.0f);
        if (adWidth > 632) return 81;
        if (adWidth > 526) return Math.round(adWidth / 468.0f * 60.0f);
        if (adWidth > 432) return 68;
        return Math.round(adWidth / 320.0f * 50.0f);
    }
}

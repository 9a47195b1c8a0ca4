/*
 * Holds one banner slot: the activity, the container frame, the ad unit id and, once built, the
 * banner view. The constructor reserves a 50 dp high area with 20 dp top and bottom margins.
 * addLayoutListener then hands the holder to AdSizeLayoutListener, which sizes, creates and loads
 * the banner after layout.
 */
package app.ads;

import android.app.Activity;
import android.util.TypedValue;
import android.widget.FrameLayout;

public final class AdBannerHolder {

    /**
     * Null until the first global layout runs with ads enabled.
     */
    public app.adsapi.BannerView adView;
    public final Activity activity;
    public final String adUnitId;
    public final FrameLayout container;
    /**
     * Set by the first onGlobalLayout before the ads check, so later layouts never build a second
     * banner.
     */
    public boolean adLoaded;

    public AdBannerHolder(Activity activity, FrameLayout container, String adUnitId) {
        this.adLoaded = false;
        this.activity = activity;
        this.container = container;
        this.adUnitId = adUnitId;

        // The container must already carry FrameLayout.LayoutParams, or the cast fails.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        // Converts dp to pixels by display density: at density 2.75, 50 dp is 137.5, and the cast
        // truncates it to 137.
        params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50.0f,
                activity.getResources().getDisplayMetrics());
        params.setMargins(
                0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, activity.getResources().getDisplayMetrics()),
                0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, activity.getResources().getDisplayMetrics())
        );
        container.setLayoutParams(params);
    }

    // Adds a global layout listener to finish banner creation
    public final void addLayoutListener() {
        container.getViewTreeObserver().addOnGlobalLayoutListener(new AdSizeLayoutListener(this));
    }
}

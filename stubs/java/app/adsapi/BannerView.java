// Stand-in for the Mobile Ads banner view. Nothing is fetched: a load answers on the main thread
// with a plain view that says it is an ad, or fails when the unit or the size is missing.
package app.adsapi;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

public final class BannerView extends FrameLayout {

    public String adUnitId;
    public BannerSize adSize;
    public BannerListener listener;
    public boolean destroyed;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(BannerListener listener) {
        this.listener = listener;
    }

    /**
     * This stub never reads the request, so every request gets the same answer; Mobile Ads builds
     * its ad fetch from the request.
     */
    public void load(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(this::answer);
    }

    private void answer() {
        if (destroyed || listener == null) {
            return;
        }
        if (adUnitId == null || adUnitId.isEmpty()) {
            listener.onFailed(new AdLoadError(1, "Ad unit id is missing."));
            return;
        }
        if (adSize == null || adSize.width <= 0 || adSize.height <= 0) {
            listener.onFailed(new AdLoadError(1, "Invalid ad size."));
            return;
        }
        removeAllViews();
        TextView label = new TextView(getContext());
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.BLACK);
        label.setBackgroundColor(Color.LTGRAY);
        float density = getResources().getDisplayMetrics().density;
        addView(label, new LayoutParams((int) (adSize.width * density), (int) (adSize.height * density),
                Gravity.CENTER_HORIZONTAL));
        listener.onLoaded();
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}

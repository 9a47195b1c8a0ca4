/*
 * Routes banner load results to a target chosen by kind. With kind 0 the target is an
 * AdBannerHolder: on load its container grows to wrap content, becomes visible and receives the
 * banner view; on failure it is hidden. With any other kind the target is an AdHandler, onLoaded
 * does nothing, and failure calls e() on its callback when one is set.
 */
package app.ads;

import app.mediation.AdHandler;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.Mb;

public final class AdListenerAdapter extends app.adsapi.BannerListener {

    public final int kind;
    public final Object target;

    public AdListenerAdapter(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLoaded() {
        switch (kind) {
            case 0: { // show the loaded banner
                AdBannerHolder holder = (AdBannerHolder) target;
                FrameLayout.LayoutParams params =
                        (FrameLayout.LayoutParams) holder.container.getLayoutParams();
                // WRAP_CONTENT replaces the 50 dp placeholder height so the banner's own height
                // decides the size.
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.container.setLayoutParams(params);
                holder.container.setVisibility(View.VISIBLE);
                // Clearing first drops any earlier child. Adding a view that still has a parent
                // would throw IllegalStateException.
                holder.container.removeAllViews();
                holder.container.addView(holder.adView);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onFailed(app.adsapi.AdLoadError adError) {
        switch (kind) {
            case 0: { // hide the banner container
                FrameLayout container = ((AdBannerHolder) target).container;
                // GONE frees the reserved space, margins included.
                container.setVisibility(View.GONE);
                break;
            }
            default: {
                AdHandler wrapper = (AdHandler) target;
                Mb impl = (Mb) wrapper.callback;
                // A null callback skips the notification instead of failing.
                if (impl != null)
                    impl.e();
                break;
            }
        }
    }
}

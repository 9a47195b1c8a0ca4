// Stand-in for a Mobile Ads full-screen (interstitial or rewarded) ad. Nothing is fetched: a load
// answers on the main thread, and showing opens a full-screen dialog that says it is an ad and
// can be closed. The content callback in c hears the opening and the closing.
package app.adsload;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adsapi.AdLoadError;
import app.adsapi.ContentCallback;
import app.adsapi.RewardListener;

import W1.K_2;

public abstract class FullScreenAd {

    public final String adUnitId;
    public final K_2 c = new K_2();
    public boolean shown;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    // Answers a load on the main thread: the ad, or a failure when the unit is missing.
    protected static void answer(String adUnitId, FullScreenAd ad, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onFailed(new AdLoadError(1, "Ad unit id is missing."));
            } else {
                callback.onLoaded(ad);
            }
        });
    }

    // An ad shows once. A rewarded ad grants its reward as soon as it is shown.
    protected final void present(Activity activity, RewardListener reward) {
        // A second show does nothing in this stub; Mobile Ads instead reports a show failure to
        // the content callback.
        if (shown) {
            return;
        }
        shown = true;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.DKGRAY);
        TextView label = new TextView(activity);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setTextSize(32);
        layout.addView(label);
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setCancelable(true);
        dialog.setOnDismissListener(d -> {
            ContentCallback callback = c.v;
            if (callback != null) {
                callback.onClosed();
            }
        });
        dialog.show();
        ContentCallback callback = c.v;
        if (callback != null) {
            callback.onOpened();
        }
        // Mobile Ads grants the reward only once the user has watched enough of the ad, not when
        // it opens.
        if (reward != null) {
            reward.onRewarded();
        }
    }
}

// Stand-in for the Mobile Ads interstitial ad: a(...) loads one, b(Activity) shows it.
package b2;

import android.app.Activity;

import app.adsload.FullScreenAd;
import app.adsload.LoadCallback;

import com.google.android.gms.internal.ads.la;

public abstract class a extends FullScreenAd {

    protected a(String adUnitId) {
        super(adUnitId);
    }

    public static void a(Activity activity, String adUnitId, P1.e_2 request, LoadCallback callback) {
        answer(adUnitId, new la(adUnitId), callback);
    }

    public void b(Activity activity) {
        present(activity, null);
    }
}

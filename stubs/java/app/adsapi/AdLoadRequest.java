// Stand-in for the Mobile Ads ad request, under the name the banner load uses.
package app.adsapi;

import com.google.android.gms.ads.AdRequest;

public class AdLoadRequest extends AdRequest {

    public AdLoadRequest(core.ValueHolder builder) {
        super(builder);
    }
}

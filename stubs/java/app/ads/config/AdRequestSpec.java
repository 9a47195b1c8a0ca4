// Stand-in for the Mobile Ads ad request, under the name the rewarded-ad load uses.
package app.ads.config;

import com.google.android.gms.ads.AdRequest;

public final class AdRequestSpec extends AdRequest {

    public AdRequestSpec(core.ValueHolder builder) {
        super(builder);
    }
}

// Stand-in for the Mobile Ads ad request, under the name the rewarded-ad load uses.
package app.ads.config;

import app.adsapi.AdLoadRequest;

public final class AdRequestSpec extends AdLoadRequest {

    public AdRequestSpec(core.ValueHolder builder) {
        super(builder);
    }
}

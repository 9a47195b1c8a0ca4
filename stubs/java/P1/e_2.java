// Stand-in for the Mobile Ads ad request, under the name the interstitial load uses.
package P1;

import app.adsapi.AdLoadRequest;

public final class e_2 extends AdLoadRequest {

    public e_2(core.ValueHolder builder) {
        super(builder);
    }
}

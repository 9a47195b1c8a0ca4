// Stand-in for the Mobile Ads ad request. It carries nothing: no ad server is asked.
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * The builder is ignored, unlike the Mobile Ads request, which keeps its settings.
     */
    public AdRequest(core.ValueHolder builder) {
    }
}

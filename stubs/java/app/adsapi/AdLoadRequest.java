// Stand-in for the Mobile Ads ad request. It carries nothing: no ad server is asked.
package app.adsapi;

public class AdLoadRequest {

    public AdLoadRequest(core.ValueHolder builder) {
    }
}

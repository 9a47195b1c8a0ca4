// Stand-in for the Mobile Ads parcel that hands a request configuration to the ads client.
package app.ads.internal;

import app.ads.config.RequestConfig;

public final class RequestConfigWrapper {

    public final RequestConfig config;

    public RequestConfigWrapper(RequestConfig config) {
        this.config = config;
    }
}

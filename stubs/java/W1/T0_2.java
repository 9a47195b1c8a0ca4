// Stand-in for the Mobile Ads parcel that hands a request configuration to the ads client.
package W1;

import app.ads.config.RequestConfig;

public final class T0_2 {

    public final RequestConfig config;

    public T0_2(RequestConfig config) {
        this.config = config;
    }
}

// Stand-in for the Mobile Ads settings singleton: the request configuration, under lock, and the
// ads client once there is one.
package app.ads.internal;

import app.ads.config.RequestConfig;

import java.util.ArrayList;

public final class AdsManager {

    private static AdsManager instance;

    public final Object lock = new Object();
    public RequestConfig requestConfig = new RequestConfig(-1, -1, null, new ArrayList<>());
    public AdsService service;

    public static synchronized AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }
}

// Stand-in for the Mobile Ads load callback of full-screen and native ads: gets the loaded ad, or
// why none came.
package app.adsload;

import app.adsapi.AdLoadError;

public abstract class LoadCallback {

    public void onLoaded(Object ad) {
    }

    public void onFailed(AdLoadError error) {
    }
}

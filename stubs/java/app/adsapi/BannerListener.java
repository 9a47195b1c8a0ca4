// Stand-in for the Mobile Ads banner listener: told whether a banner load gave an ad.
package app.adsapi;

public abstract class BannerListener {

    public void onLoaded() {
    }

    public void onFailed(AdLoadError error) {
    }
}

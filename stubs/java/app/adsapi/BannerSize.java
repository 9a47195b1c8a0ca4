// Stand-in for the Mobile Ads banner size, in dp.
package app.adsapi;

public final class BannerSize {

    // the standard 320 x 50 banner
    public static final BannerSize DEFAULT = new BannerSize(320, 50);
    // an invalid size: a banner of this size fails to load
    public static final BannerSize FALLBACK = new BannerSize(0, 0);

    public final int width;
    public final int height;
    public boolean adaptive;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

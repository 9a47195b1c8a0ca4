// Stand-in for the Mobile Ads load error: why an ad load gave no ad.
package app.adsapi;

public final class AdLoadError {

    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}

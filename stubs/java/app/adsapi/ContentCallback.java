// Stand-in for the Mobile Ads full-screen content callback: told when a full-screen ad opens and
// closes.
package app.adsapi;

public abstract class ContentCallback {

    public void onOpened() {
    }

    public void onClosed() {
    }
}

// Stand-in for the Mobile Ads wrapper that hands a content callback to a full-screen ad.
package W1;

import app.adsapi.ContentCallback;

public final class s_2 {

    public final ContentCallback callback;

    public s_2(ContentCallback callback) {
        this.callback = callback;
    }
}

// Stand-in for the slot of a Mobile Ads full-screen ad that holds its content callback.
package W1;

import app.adsapi.ContentCallback;

public final class K_2 {

    public ContentCallback v;

    public void S3(s_2 wrapper) {
        v = wrapper.callback;
    }
}

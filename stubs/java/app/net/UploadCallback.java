// Stand-in for the measurement network callback: the answer to one upload.
package app.net;

import java.io.IOException;
import java.util.Map;

public interface UploadCallback {
    void onUploadResponse(String appId, int responseCode, IOException error, byte[] response, Map headers);
}

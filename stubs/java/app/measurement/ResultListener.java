// Stand-in for the measurement upload result callback.
package app.measurement;

import java.io.IOException;

public interface ResultListener {
    void onUploadResult(int statusCode, IOException error, byte[] body);
}

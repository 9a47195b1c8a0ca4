// Stand-in for the measurement upload service. A queued batch is received on this machine, which
// keeps it and answers 204; nothing is sent.
package app.measurement;

import app.core.ComponentHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class UploadSession {
    public final Logger logger = new Logger();
    public final UploadQueueStore queueStore = new UploadQueueStore();
    public final ConfigStore configStore = new ConfigStore();
    /**
     * Queue entries received on this machine, in order.
     */
    public final ArrayList<Long> received = new ArrayList<>();
    public boolean uploading;
    public boolean uploadScheduled;
    public long lastUploadMs;

    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload component not created");
        }
    }

    public Logger getLogger() {
        return logger;
    }

    public ConfigStore getConfig() {
        return configStore;
    }

    /**
     * Uploads the app's oldest queued entry. The answer comes back through the holder's
     * onUploadResponse, which removes the entry.
     */
    public void uploadQueued(String appId) {
        Long entryId = queueStore.nextEntry(appId);
        if (entryId == null) {
            return;
        }
        uploading = true;
        received.add(entryId);
        new ComponentHolder(appId, new QueueState(entryId), this, 0, true)
                .onUploadResponse(null, 204, null, new byte[0], Collections.emptyMap());
    }

    /**
     * The next upload round is due; it runs when the app next uploads.
     */
    public void scheduleUpload() {
        uploadScheduled = true;
    }

    public void finishUpload() {
        uploading = false;
        lastUploadMs = System.currentTimeMillis();
    }

    /**
     * Logs how the upload of the rows in pairs ended and closes the round.
     */
    public void handleResponse(boolean queued, int status, IOException error, byte[] body, String appId, ArrayList pairs) {
        if (error == null && (status == 200 || status == 204)) {
            logger.verbose.logTwo(appId, Integer.valueOf(pairs.size()), "Uploaded rows. appId, count");
        } else {
            logger.error.logThree("Upload failed. appId, status, error", appId, Integer.valueOf(status), error);
        }
        finishUpload();
    }
}

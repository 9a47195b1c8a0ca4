// Stand-in for the measurement upload queue, kept in memory on this machine.
package app.measurement;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UploadQueueStore {
    /**
     * Entry id to the app id the entry belongs to, oldest first.
     */
    public final LinkedHashMap<Long, String> entries = new LinkedHashMap<>();
    public final LinkedHashMap<Long, Integer> retries = new LinkedHashMap<>();

    public synchronized void removeEntry(long entryId) {
        entries.remove(entryId);
        retries.remove(entryId);
    }

    public synchronized boolean hasEntries(String appId) {
        return entries.containsValue(appId);
    }

    public synchronized void markRetry(long entryId) {
        if (entries.containsKey(entryId)) {
            retries.merge(entryId, 1, Integer::sum);
        }
    }

    /**
     * The oldest entry of the app, or null when it has none.
     */
    public synchronized Long nextEntry(String appId) {
        for (Map.Entry<Long, String> entry : entries.entrySet()) {
            if (entry.getValue().equals(appId)) {
                return entry.getKey();
            }
        }
        return null;
    }
}

// Stand-in for the remote event backend: batches are kept on this machine and nothing is sent.
package app.backend;

import app.storage.StoredEvent;

import java.util.ArrayList;

public final class LocalBackend {
    public final String name;
    public final ArrayList<byte[]> received = new ArrayList<>();

    public LocalBackend(String name) {
        this.name = name;
    }

    /**
     * Takes every event of the batch and returns how long to wait before the next request, in
     * milliseconds.
     */
    public synchronized long send(Iterable events) {
        for (Object event : events) {
            received.add(((StoredEvent) event).payload);
        }
        // Always 0, unlike the real backend, whose wait comes from the server.
        return 0L;
    }
}

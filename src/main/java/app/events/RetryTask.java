/*
 * Guarded task that, when called, asks the uploader's retryScheduler to schedule the request again
 * with attempt plus one and false (attempt 1 becomes 2), then returns null.
 */
package app.events;

import app.sync.GuardedTask;
import app.transport.TransportRequest;

public final class RetryTask implements GuardedTask {
    public final EventUploader owner;
    public final TransportRequest event;
    public final int attempt;

    public RetryTask(EventUploader uploader, TransportRequest transportRequest, int attempt) {
        this.owner = uploader;
        this.event = transportRequest;
        this.attempt = attempt;
    }

    @Override
    public final Object call() {
        EventUploader uploader = this.owner;
        uploader.retryScheduler.schedule(this.event, this.attempt + 1, false);
        return null;
    }
}

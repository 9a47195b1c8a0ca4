// Stand-in for the transport runtime's event store.
package app.storage;

import app.transport.TransportRequest;

public interface EventRepository {
    /**
     * Deletes events kept past their retention. Returns how many were deleted.
     */
    int cleanUp();

    /**
     * Wall time before which no request for this context should be sent, 0 when none is stored.
     */
    long getNextCallTime(TransportRequest request);

    void recordSent(Iterable events);
}

// Stand-in for a batch of Play services telemetry events.
package app.telemetry;

import java.util.List;

public final class Batch {
    public final int version;
    public final List events;

    public Batch(int version, List events) {
        this.version = version;
        this.events = events;
    }
}

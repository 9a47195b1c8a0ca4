// Stand-in for the measurement runtime: its logger and its event store, on this machine.
package app.measurement;

public final class MeasurementRuntime {
    public final Logger logger = new Logger();
    public final Dispatcher dispatcher = new Dispatcher(this);
    public final EventStore eventStore = new EventStore(dispatcher);

    /**
     * Throws when the component was never made.
     */
    public static void checkInitialized(Logger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public EventStore getEventStore() {
        return eventStore;
    }
}

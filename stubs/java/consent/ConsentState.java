// Stand-in for the consent SDK's consent information. store holds the stored answer; a() tells
// whether a consent request has been answered, so that the stored status counts.
package consent;

public final class ConsentState {

    public final Object lock = new Object();
    public final ConsentRegistry registry;
    public final ConsentStore store;
    public boolean requested;
    public boolean updated;

    public ConsentState(ConsentRegistry registry) {
        this.registry = registry;
        this.store = new ConsentStore(registry.context);
    }

    public boolean a() {
        synchronized (lock) {
            return updated;
        }
    }
}

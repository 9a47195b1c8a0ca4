// Stand-in for the consent SDK's consent information. a holds the stored answer; a() tells
// whether a consent request has been answered, so that the stored status counts.
package consent;

public final class ConsentState {

    public final Object lock = new Object();
    public final ConsentRegistry registry;
    public final G2.f_2 a;
    public boolean requested;
    public boolean updated;

    public ConsentState(ConsentRegistry registry) {
        this.registry = registry;
        this.a = new G2.f_2(registry.context);
    }

    public boolean a() {
        synchronized (lock) {
            return updated;
        }
    }
}

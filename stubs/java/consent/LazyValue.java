// Stand-in for the consent SDK's lazy supplier of the consent state: made on the first get().
package consent;

public final class LazyValue {

    public final ConsentRegistry registry;
    public ConsentState value;

    public LazyValue(ConsentRegistry registry) {
        this.registry = registry;
    }

    public synchronized Object get() {
        if (value == null) {
            value = new ConsentState(registry);
        }
        return value;
    }
}

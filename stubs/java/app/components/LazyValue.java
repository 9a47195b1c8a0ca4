// Stand-in for the Firebase components Lazy: a value made on its first get and kept.
package app.components;

public abstract class LazyValue {
    private Object value;
    private boolean made;

    protected abstract Object create();

    public final synchronized Object get() {
        if (!made) {
            value = create();
            made = true;
        }
        return value;
    }
}

package viewcompat;

import java.util.WeakHashMap;

/**
 * Stand-in for ViewCompat's static per-view map, which the screens read before they set their
 * insets listener.
 */
public final class ViewRegistry {
    public static final WeakHashMap views = new WeakHashMap();

    private ViewRegistry() {}
}

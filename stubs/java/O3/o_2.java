// Stand-in for the Firebase components OptionalProvider, under its obfuscated name: a component
// that may come later. b holds the empty provider d until the real one is provided, and a the
// handler that is told then (ActionRunnable kind 5).
package O3;

import app.deferred.EventSource;
import app.deferred.EventSubscriber;

public final class o_2 {
    public static final EventSubscriber d = () -> null;

    public EventSource a = provider -> {};
    public EventSubscriber b = d;
}

// Stand-in for the Firebase components LazySet, under its obfuscated name: a keeps the providers
// added before the set is first read, b the values once it has been (ActionRunnable kind 6).
package O3;

import app.deferred.EventSubscriber;

import java.util.HashSet;
import java.util.Set;

public final class n_2 {
    public final Set<EventSubscriber> a = new HashSet<>();
    public volatile Set<Object> b;
}

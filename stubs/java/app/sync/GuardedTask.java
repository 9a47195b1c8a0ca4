// Stand-in for the transport runtime's critical section, run under the event store's guard.
package app.sync;

import java.util.concurrent.Callable;

public interface GuardedTask extends Callable<Object> {
    @Override
    Object call();
}

// Stand-in for a deferred component: handlers run once the component is available.
package app.registrar;

import app.deferred.EventSource;

public interface CrashRegistrar {
    void addHandler(EventSource handler);
}

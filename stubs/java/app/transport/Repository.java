// Stand-in for the transport runtime's transport factory for one destination.
package app.transport;

import java.util.Set;

public final class Repository {
    public final Set supportedEncodings;
    public final TransportRequest context;
    public final TransportRuntime runtime;

    public Repository(Set supportedEncodings, TransportRequest context, TransportRuntime runtime) {
        this.supportedEncodings = supportedEncodings;
        this.context = context;
        this.runtime = runtime;
    }
}

// Stand-in for the transport runtime's component: hands out one runtime per process.
package app.transport;

import app.firebase.Provider;

public final class TransportComponent {
    public final Provider runtimeProvider;
    public TransportRuntime runtime;

    /**
     * The factory runs once; later calls get the runtime it built.
     */
    public TransportComponent(Provider factory) {
        this.runtimeProvider = () -> {
            synchronized (this) {
                if (runtime == null) {
                    runtime = (TransportRuntime) factory.get();
                }
                return runtime;
            }
        };
    }
}

// Stand-in for the transport runtime's backend registry: the one backend, "cct", is on this machine.
package app.backend;

import java.util.HashMap;

public final class BackendRegistry {
    public final HashMap<String, LocalBackend> backends = new HashMap<>();

    public BackendRegistry() {
        backends.put("cct", new LocalBackend("cct"));
    }

    /**
     * Null when no backend has that name.
     */
    public LocalBackend get(String name) {
        return backends.get(name);
    }
}

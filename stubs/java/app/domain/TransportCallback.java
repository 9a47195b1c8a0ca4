// Stand-in for the transport runtime's schedule callback; a null error means the event was stored.
package app.domain;

public interface TransportCallback {
    void onError(Exception error);
}

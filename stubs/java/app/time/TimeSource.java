// Stand-in for the transport runtime's clock interface.
package app.time;

/**
 * A clock reading in milliseconds. Wall time and uptime are separate sources.
 */
public interface TimeSource {
    long now();
}

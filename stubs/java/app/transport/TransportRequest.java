// Stand-in for the transport runtime's transport context: backend name, extras and priority.
package app.transport;

import app.core.ComponentHolder;
import app.encoding.PriorityMapping;
import app.priority.EventPriority;

import android.util.Base64;

public final class TransportRequest {
    public final String backendName;
    public final byte[] extras;
    public final EventPriority priority;

    public TransportRequest(String backendName, byte[] extras, EventPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    /**
     * The builder is a holder whose primary, secondary and tertiary are the backend name, extras
     * and priority. Priority starts at DEFAULT.
     */
    public static ComponentHolder newBuilder() {
        ComponentHolder builder = new ComponentHolder(12);
        builder.tertiary = EventPriority.DEFAULT;
        return builder;
    }

    /**
     * Rebuilds a context from the form a scheduled job keeps: extras as Base64 text, priority as
     * its code.
     */
    public static TransportRequest decode(String backendName, int priorityCode, String extras) {
        ComponentHolder builder = newBuilder();
        builder.setBackendName(backendName);
        builder.tertiary = PriorityMapping.fromValue(priorityCode);
        builder.secondary = extras == null ? null : Base64.decode(extras, 0);
        return builder.buildTransportContext();
    }

    public TransportRequest withPriority(EventPriority priority) {
        return new TransportRequest(backendName, extras, priority);
    }

    @Override
    public String toString() {
        // Extras are left out of this text, unlike the transport runtime's TransportContext, which
        // also prints them Base64-encoded.
        return "TransportContext(" + backendName + ", " + priority + ")";
    }
}

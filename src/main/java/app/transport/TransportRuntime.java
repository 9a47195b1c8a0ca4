/*
 * Process-wide transport entry point. initialize builds one component under double-checked locking
 * on a volatile field. getInstance returns the runtime from that component's provider and throws
 * before initialization. The constructor keeps the two clocks, the storage and the uploader, and
 * hands a cleaner task to the cleaner's executor. createTransport encodes a destination into a
 * "cct" transport context and wraps it, with its encodings and this runtime, in a Repository.
 */
package app.transport;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

public final class TransportRuntime {

    /**
     * volatile lets the unlocked first check in initialize see a fully built component.
     */
    public static volatile TransportComponent instance = null;
    public final app.time.TimeSource eventClock;
    public final app.time.TimeSource uptimeClock;
    public final app.storage.EventRepository storage;
    public final app.events.EventUploader uploader;

    public TransportRuntime(
            app.time.TimeSource eventClock,
            app.time.TimeSource uptimeClock,
            app.storage.EventRepository storage,
            app.events.EventUploader uploader,
            app.events.Cleaner cleaner) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.storage = storage;
        this.uploader = uploader;
        // getClass() throws NullPointerException for a null cleaner before any task is handed
        // over.
        cleaner.getClass();
        // The task goes to the cleaner's own executor.
        cleaner.executor.execute(new app.callbacks.NotificationCallback(cleaner, 2));
    }

    public static TransportRuntime getInstance() {
        TransportComponent current = instance;
        if (current != null) {
            // Each call goes through the component's provider.
            return (TransportRuntime) current.runtimeProvider.get();
        }
        // Calls before initialize end here.
        throw new IllegalStateException("Not initialized!");
    }

    public static void initialize(Context context) {
        // The second check under the lock stops two racing threads from both building a component.
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    Worker builder = new Worker();
                    // A null context throws here, before instance is assigned, so a later call can
                    // still initialize.
                    context.getClass();
                    builder.context = context;
                    instance = builder.build();
                }
            }
        }
    }

    /**
     * Creates a transport for the given destination on the "cct" backend.
     */
    public Repository createTransport(app.destination.TransportDestination extras) {
        Set<app.domain.EncodingScheme> encodings;
        if (extras != null) {
            extras.getClass();
            // The destination's supported encodings, in an unmodifiable view.
            encodings = Collections.unmodifiableSet(app.destination.TransportDestination.SUPPORTED_ENCODINGS);
        } else {
            encodings = Collections.singleton(new app.domain.EncodingScheme("proto"));
        }
        app.core.ComponentHolder builder = TransportRequest.newBuilder();
        extras.getClass();
        builder.primary = "cct";
        byte[] extrasBytes;
        // Extras are null only when both names are null.
        if (extras.packageName == null && extras.backendName == null) {
            extrasBytes = null;
        } else {
            String packageName = extras.packageName != null ? extras.packageName : "";
            String backendName = extras.backendName;
            // With backend "b" and package "p" this gives 1$b\p. A null package becomes empty
            // (1$b\), while a null backend is written by string concatenation as the text null.
            String combined = "1$" + backendName + "\\" + packageName;
            // UTF-8 bytes of the combined string become the context's extras.
            extrasBytes = combined.getBytes(Charset.forName("UTF-8"));
        }
        builder.secondary = extrasBytes;
        app.transport.TransportRequest context = builder.buildTransportContext();
        return new Repository(encodings, context, this);
    }
}

/*
 * Static holder of one executor backed by a single worker thread, so submitted tasks run in
 * submission order; the private constructor blocks instances.
 */
package concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The queue that the chat screen hands its background work to, run one task at a time.
 */
public final class AppExecutors {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private AppExecutors() {}
}

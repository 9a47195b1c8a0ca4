/*
 * Shared executor backed by one thread: submitted tasks run after one another in submission order,
 * never concurrently.
 */
package background;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The executor that the main screen loads its list and trims the watched apps on, one task at a
 * time.
 */
public final class Worker {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
}

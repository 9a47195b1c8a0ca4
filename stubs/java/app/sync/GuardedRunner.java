// Stand-in for the transport runtime's synchronization guard.
package app.sync;

public interface GuardedRunner {
    /**
     * Runs the task alone against the event store. Throws GuardException when the store cannot be
     * opened.
     */
    Object runGuarded(GuardedTask task);
}

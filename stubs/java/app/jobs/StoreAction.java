// Stand-in for the transport uploader's store clean-up step, run under the store's guard.
package app.jobs;

import app.storage.EventRepository;
import app.sync.GuardedTask;

/**
 * Kind 5 deletes the events kept past their retention and returns how many went.
 */
public final class StoreAction implements GuardedTask {
    public final EventRepository repository;
    public final int kind;

    public StoreAction(EventRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return Integer.valueOf(repository.cleanUp());
    }
}

// Stand-in for the transport event store's batch query, run inside a transaction.
package app.query;

import app.database.DatabaseFunction;
import app.storage.SqlEventRepository;
import app.transport.TransportRequest;

import android.database.sqlite.SQLiteDatabase;

/**
 * Kind 4 loads the next batch of stored events for the request's context.
 */
public final class StoreOperation implements DatabaseFunction {
    public final SqlEventRepository repository;
    public final int kind;
    public final TransportRequest request;

    public StoreOperation(SqlEventRepository repository, int kind, TransportRequest request) {
        this.repository = repository;
        this.kind = kind;
        this.request = request;
    }

    /**
     * The kind field is never read here, so every instance loads a batch of stored events,
     * whatever kind it was built with.
     */
    @Override
    public Object apply(Object database) {
        // At most 200 events go in one batch.
        return repository.loadBatch((SQLiteDatabase) database, request, 200);
    }
}

/*
 * Runs a guarded database query for an EventUploader, chosen by kind. Kind 0 looks up the stored
 * context id for the request inside a transaction and reports whether at least one event row
 * references it. Any other kind runs a StoreOperation built with 4 for the request through
 * runInTransaction and returns its result as an Iterable.
 */
package app.events;

import app.query.StoreOperation;
import app.storage.SqlEventRepository;
import app.sync.GuardedTask;
import app.transport.TransportRequest;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class QueryTask implements GuardedTask {

    public final int kind;
    public final EventUploader owner;
    public final TransportRequest event;

    public QueryTask(EventUploader uploader, TransportRequest transportRequest, int kind) {
        this.kind = kind;
        this.owner = uploader;
        this.event = transportRequest;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                EventUploader uploader = this.owner;
                TransportRequest transportRequest = this.event;
                SqlEventRepository repository = (SqlEventRepository) uploader.repository;
                SQLiteDatabase database = repository.openDatabase();
                database.beginTransaction();
                try {
                    Long contextId = SqlEventRepository.findContextId(database, transportRequest);
                    Boolean hasEvents = Boolean.FALSE;
                    // No stored context means no events, so the answer stays FALSE without
                    // querying the events table.
                    if (contextId != null) {
                        Cursor cursor = repository.openDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
                        try {
                            hasEvents = Boolean.valueOf(cursor.moveToNext());
                        } finally {
                            cursor.close();
                        }
                    }
                    // The transaction is marked successful only after the check completes. An
                    // exception skips this line, so endTransaction in the finally rolls back
                    // instead of committing.
                    database.setTransactionSuccessful();
                    return hasEvents;
                } finally {
                    database.endTransaction();
                }
            default:
                SqlEventRepository repository2 = (SqlEventRepository) this.owner.repository;
                repository2.getClass();
                return (Iterable) repository2.runInTransaction(new StoreOperation(repository2, 4, this.event));
        }
    }
}

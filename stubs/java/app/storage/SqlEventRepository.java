// Stand-in for the transport runtime's SQLite event store: events, their transport contexts and
// counts of dropped events, in a database on this machine.
package app.storage;

import app.database.DatabaseFunction;
import app.encoding.PriorityMapping;
import app.sync.GuardException;
import app.sync.GuardedRunner;
import app.sync.GuardedTask;
import app.time.TimeSource;
import app.transport.TransportRequest;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import java.util.ArrayList;

public final class SqlEventRepository extends SQLiteOpenHelper implements EventRepository, GuardedRunner {
    /**
     * Events older than seven days are deleted by cleanUp.
     */
    public static final long RETENTION_MS = 604800000L;
    public final TimeSource clock;

    public SqlEventRepository(Context context, TimeSource clock) {
        super(context, "transport_events.db", null, 1);
        this.clock = clock;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL DEFAULT 0, extras TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, timestamp_ms INTEGER NOT NULL, payload BLOB NOT NULL)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase openDatabase() {
        return getWritableDatabase();
    }

    /**
     * The row id of the request's context, or null when it has none. Extras are matched as Base64
     * text.
     */
    public static Long findContextId(SQLiteDatabase db, TransportRequest request) {
        String selection = "backend_name = ? and priority = ?";
        ArrayList<String> args = new ArrayList<>();
        args.add(request.backendName);
        args.add(String.valueOf(PriorityMapping.toCode(request.priority)));
        if (request.extras == null) {
            selection += " and extras is null";
        } else {
            selection += " and extras = ?";
            args.add(Base64.encodeToString(request.extras, 0));
        }
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, selection, args.toArray(new String[0]), null, null, null);
        try {
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Runs the function in one transaction, which commits only when it returns normally.
     */
    public Object runInTransaction(DatabaseFunction function) {
        SQLiteDatabase db = openDatabase();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public Object runGuarded(GuardedTask task) {
        // A failure to open the database gives a GuardException at once in this stub, unlike the
        // transport runtime's SQLite store, which retries a locked database until its lock timeout
        // runs out.
        SQLiteDatabase db;
        try {
            db = openDatabase();
        } catch (SQLiteException e) {
            throw new GuardException("Error opening the event store", e);
        }
        db.beginTransaction();
        try {
            Object result = task.call();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Up to limit events of the context, oldest first.
     */
    public ArrayList<StoredEvent> loadBatch(SQLiteDatabase db, TransportRequest request, int limit) {
        ArrayList<StoredEvent> events = new ArrayList<>();
        Long contextId = findContextId(db, request);
        if (contextId == null) {
            return events;
        }
        Cursor cursor = db.query("events", new String[]{"_id", "timestamp_ms", "payload"}, "context_id = ?",
                new String[]{contextId.toString()}, null, null, "_id", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                events.add(new StoredEvent(cursor.getLong(0), cursor.getLong(1), cursor.getBlob(2)));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    @Override
    public int cleanUp() {
        long oldest = clock.now() - RETENTION_MS;
        return openDatabase().delete("events", "timestamp_ms < ?", new String[]{String.valueOf(oldest)});
    }

    @Override
    public long getNextCallTime(TransportRequest request) {
        Cursor cursor = openDatabase().query("transport_contexts", new String[]{"next_request_ms"}, "backend_name = ? and priority = ?",
                new String[]{request.backendName, String.valueOf(PriorityMapping.toCode(request.priority))}, null, null, null);
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void recordSent(Iterable events) {
        SQLiteDatabase db = openDatabase();
        for (Object event : events) {
            db.delete("events", "_id = ?", new String[]{String.valueOf(((StoredEvent) event).id)});
        }
    }
}

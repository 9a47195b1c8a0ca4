/*
 * Stores a next-request time in one of two ways, and the constructor decides which. Built from a
 * ComponentHolder, persistNextRequest writes it to the preferences editor that the holder carries.
 * Built from a TransportRequest, apply upserts it into the transport_contexts table. Each method
 * casts transportContext to its own type, so calling it on an instance made by the other
 * constructor throws ClassCastException.
 */
package app.background;

import app.core.ComponentHolder;
import app.transport.TransportRequest;

import app.priority.EventPriority;
import app.database.DatabaseFunction;
import app.encoding.PriorityMapping;
import app.tasks.TaskPersistence;
import app.tasks.TaskResult;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

public final class TransportContextUpdater implements TaskPersistence, DatabaseFunction {
    public final Object transportContext;
    public final long nextRequestMs;

    public TransportContextUpdater(ComponentHolder componentHolder, long nextRequestMs) {
        this.transportContext = componentHolder;
        this.nextRequestMs = nextRequestMs;
    }

    public TransportContextUpdater(long nextRequestMs, TransportRequest transportRequest) {
        this.nextRequestMs = nextRequestMs;
        this.transportContext = transportRequest;
    }

    @Override
    public final void persistNextRequest(TaskResult taskResult) {
        ((SharedPreferences.Editor) ((ComponentHolder) transportContext).tertiary).putLong("VHFrou8NLQ", nextRequestMs).apply();
    }

    @Override
    public final Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        ContentValues contentValues = new ContentValues();
        contentValues.put("next_request_ms", Long.valueOf(nextRequestMs));
        TransportRequest transportRequest = (TransportRequest) transportContext;
        String[] selectionArgs = new String[2];
        selectionArgs[0] = transportRequest.backendName;
        EventPriority priority = transportRequest.priority;
        // Priority is stored as PriorityMapping's integer code, the same value later used for the
        // insert.
        selectionArgs[1] = String.valueOf(PriorityMapping.toCode(priority));
        // Update first, keyed on backend name and priority code; when no row matched, insert one
        // with both keys plus next_request_ms.
        if (database.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", selectionArgs) < 1) {
            contentValues.put("backend_name", transportRequest.backendName);
            contentValues.put("priority", Integer.valueOf(PriorityMapping.toCode(priority)));
            database.insert("transport_contexts", null, contentValues);
        }
        return null;
    }
}

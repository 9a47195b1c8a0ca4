/*
 * A single class implements many one-method callbacks, and the constructor's kind selects the
 * behaviour wherever a method switches on it. apply reads, from SQLite, the transport contexts
 * that still have events. create returns a scheduled or main-thread executor. intercept maps kind
 * to one chain operation. onApplyWindowInsets copies inset type 7 into view padding. The error,
 * failure, subscribe and done callbacks do nothing.
 */
package app.transport;

import app.components.LazyValue;
import app.graphics.InsetValues;
import app.view.WindowInsetsWrapper;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.view.View;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import quavotro.unseen.hidelastseen.ui.activities.MainActivity;

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;

public final class DispatchHandler implements app.domain.TransportCallback, app.dispatch.Interceptor, app.database.DatabaseFunction,
        app.deferred.EventSource, app.components.ComponentFactory, app.view.Repository,
        androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>,
        app.tasks.FailureListener, app.dialog.TaskCallback {

    /**
     * Values with meaning: 1 to 4 for intercept, 14 to 16 for create, 18 to 26 for insets;
     * unmatched values take each switch's default. apply ignores kind.
     */
    public final int kind;

    public DispatchHandler(int kind) {
        this.kind = kind;
    }

    @Override // Reads the transport contexts that still have stored events
    public Object apply(Object db) {
        SQLiteDatabase database = (SQLiteDatabase) db;
        // The join keeps only contexts referenced by at least one event row. DISTINCT stops a
        // context with many events from appearing more than once.
        Cursor cursor = database.rawQuery(
                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                new String[0]);
        // The cursor is closed in finally, even when a row fails to decode.
        try {
            ArrayList results = new ArrayList();
            while (cursor.moveToNext()) {
                // A fresh builder per row, so no field carries over between contexts.
                app.core.ComponentHolder builder = TransportRequest.newBuilder();
                builder.setBackendName(cursor.getString(1));
                // The stored integer priority goes back through the priority mapping.
                builder.tertiary = app.encoding.PriorityMapping.fromValue(cursor.getInt(2));
                String extras = cursor.getString(3);
                // Extras are stored as Base64 text. A null column stays null, and malformed text
                // makes Base64.decode throw IllegalArgumentException.
                builder.secondary = extras == null ? null : Base64.decode(extras, Base64.DEFAULT);
                app.transport.TransportRequest tc = builder.buildTransportContext();
                results.add(tc);
            }
            // With no stored events the list is empty, never null.
            return results;
        } finally {
            cursor.close();
        }
    }

    @Override // Provides the executor picked by kind
    public Object create(app.mediation.AdHandler nameEv) {
        // Kinds 14, 15 and 16 each return a different scheduled executor held by
        // ExecutorsRegistrar. Any other kind gets the main-thread executor.
        switch (kind) {
            case 14:
                return (ScheduledExecutorService) ExecutorsRegistrar.a_2.get();
            case 15:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 16:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            default: {
                // reads the field without using it
                LazyValue registrarValue = ExecutorsRegistrar.a_2;
                return app.tasks.TaskExecutors.MAIN;
            }
        }
    }

    @Override
    public void intercept(app.dispatch.Chain chain, app.dispatch.Request request) {
        // Kind 4 starts, 3 updates, 2 removes and 1 adds the request. Any other kind, 0 included,
        // clears the chain.
        switch (kind) {
            case 4:
                chain.start();
                break;
            case 3:
                chain.update(request);
                break;
            case 2:
                chain.remove(request);
                break;
            case 1:
                chain.add(request);
                break;
            default:
                chain.clear();
                break;
        }
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View insetTarget, WindowInsetsWrapper windowInsets) {
        // Every kind pads the view with the type 7 insets and returns them unchanged, so children
        // still receive them. setPadding replaces any earlier padding. Only kind 21 zeroes the
        // bottom: with bars 0, 63, 0, 126 px it sets 0, 63, 0, 0, while the other kinds set 0, 63,
        // 0, 126.
        switch (kind) {
            case 26: {
                InsetValues bars = windowInsets.impl.getInsets(7);
                insetTarget.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return windowInsets;
            }
            case 25: {
                InsetValues bars = windowInsets.impl.getInsets(7);
                insetTarget.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return windowInsets;
            }
            case 24: {
                InsetValues bars = windowInsets.impl.getInsets(7);
                insetTarget.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return windowInsets;
            }
            case 22: {
                InsetValues bars = windowInsets.impl.getInsets(7);
                insetTarget.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return windowInsets;
            }
            case 21: {
                InsetValues bars = windowInsets.impl.getInsets(7);
                // The bottom inset is dropped only for this kind.
                insetTarget.setPadding(bars.left, bars.top, bars.right, 0);
                return windowInsets;
            }
            case 20: {
                String pkg = quavotro.unseen.hidelastseen.ui.activities.ChatActivity.targetPackage;
                InsetValues bars = windowInsets.impl.getInsets(7);
                insetTarget.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return windowInsets;
            }
            case 19: {
                InsetValues bars = windowInsets.impl.getInsets(7);
                insetTarget.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return windowInsets;
            }
            case 18: {
                InsetValues bars = windowInsets.impl.getInsets(7);
                insetTarget.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return windowInsets;
            }
            default: {
                InsetValues bars = windowInsets.impl.getInsets(7);
                insetTarget.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return windowInsets;
            }
        }
    }

    /**
     * Errors reported here are ignored.
     */
    @Override
    public void onError(Exception cause) {}

    @Override public void onFailure(Exception error) {}

    @Override public void subscribe(app.deferred.EventSubscriber subscriber) {}
    @Override public void notifyDone() {}
    /**
     * A result that is not an ActivityResult throws ClassCastException here.
     */
    @Override public void onActivityResult(androidx.activity.result.ActivityResult result) {
        boolean i = MainActivity.isActive;
    }
}

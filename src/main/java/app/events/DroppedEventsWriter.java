/*
 * One object serving four callback roles, with owner, extra and count read differently by each. As
 * a DatabaseFunction it adds count to the dropped-event tally for a log source and DropReason code
 * in log_event_dropped. As an EventSource it copies those three values into a fresh writer and
 * submits it to the subscriber's CrashCore.Worker queue. As a GuardedTask it moves an uploader's
 * transport context to now plus count, and as a CompletionListener it launches the in-app review
 * dialog after a successful review request.
 */
package app.events;

import app.core.ClickAction;
import app.core.ComponentHolder;

import app.background.TransportContextUpdater;

import base.BaseActivity;
import app.deferred.EventSource;
import app.deferred.EventSubscriber;
import app.logging.DropReason;
import app.reporting.CrashCore;
import app.review.ReviewData;
import app.review.ReviewDataImpl;
import app.review.ReviewResultReceiver;
import app.database.DatabaseFunction;
import app.storage.SqlEventRepository;
import app.sync.GuardedTask;
import app.tasks.CompletionListener;
import app.tasks.TaskResult;
import app.tasks.TaskSource;

import app.transport.TransportRequest;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

public final class DroppedEventsWriter implements GuardedTask, CompletionListener, DatabaseFunction, EventSource {

    public final Object owner;
    public final Object extra;
    public final long count;

    /**
     * In this generic form, call expects an EventUploader owner with a TransportRequest extra, and
     * onComplete expects a ComponentHolder owner with a ClickAction extra; a mismatch fails with
     * ClassCastException in that method.
     */
    public DroppedEventsWriter(long count, Object owner, Object extra) {
        this.owner = owner;
        this.extra = extra;
        this.count = count;
    }

    public DroppedEventsWriter(String logSource, long count, DropReason record) {
        this.owner = logSource;
        this.count = count;
        this.extra = record;
    }

    @Override
    public Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        String logSource = (String) this.owner;
        long droppedCount = this.count;
        int reason = ((DropReason) this.extra).code;
        Cursor cursor = database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", new String[]{logSource, Integer.toString(reason)});
        try {
            boolean exists = cursor.getCount() > 0;
            cursor.close();
            // When no row exists yet for this source and reason, count becomes the initial tally.
            // A later drop of 2 after a first drop of 3 takes the UPDATE branch and leaves 5.
            if (!exists) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("log_source", logSource);
                contentValues.put("reason", Integer.valueOf(reason));
                contentValues.put("events_dropped_count", Long.valueOf(droppedCount));
                database.insert("log_event_dropped", null, contentValues);
                return null;
            }
            // Because count is a long, it is appended to the SQL as digits, while source and
            // reason stay bound parameters.
            database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + droppedCount + " WHERE log_source = ? AND reason = ?", new String[]{logSource, Integer.toString(reason)});
            return null;
        } catch (Throwable th) {
            cursor.close();
            throw th;
        }
    }

    @Override
    public Object call() {
        EventUploader uploader = (EventUploader) this.owner;
        // The target time is the clock's now plus count: a now of 1000 with a count of 500 gives
        // 1500.
        long nextTime = uploader.timeSource.now() + this.count;
        SqlEventRepository repository = (SqlEventRepository) uploader.repository;
        // getClass on a null repository throws NullPointerException before the transaction starts.
        repository.getClass();
        repository.runInTransaction(new TransportContextUpdater(nextTime, (TransportRequest) this.extra));
        return null;
    }

    @Override
    public void subscribe(EventSubscriber eventSubscriber) {
        CrashCore.Worker reportSink = (CrashCore.Worker) eventSubscriber.get();
        DropReason record = (DropReason) this.extra;
        reportSink.getClass();
        DroppedEventsWriter droppedEventsWriter = new DroppedEventsWriter((String) this.owner, this.count, record);
        reportSink.queue.submit(droppedEventsWriter);
    }

    @Override
    public void onComplete(TaskResult taskResult) {
        ComponentHolder componentHolder = (ComponentHolder) this.owner;
        componentHolder.getClass();
        // A failed review-info task starts nothing and adds no listener.
        if (taskResult.isSuccessful()) {
            ReviewData reviewData = (ReviewData) taskResult.getResult();
            ClickAction clickAction = (ClickAction) this.extra;
            ReviewDataImpl reviewDataImpl = (ReviewDataImpl) reviewData;
            TaskResult flowResult;
            // Review data marked noOp skips the dialog activity, but the listener below is still
            // attached to the result returned in its place.
            if (reviewDataImpl.noOp) {
                flowResult = D5.b_2.p(null);
            } else {
                Activity activity = (BaseActivity) componentHolder.primary;
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewDataImpl.confirmationIntent);
                // The wrapper activity receives the confirmation intent, the caller window's
                // system UI visibility flags, and a ReviewResultReceiver built on taskSource,
                // whose task becomes flowResult.
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskSource taskSource = new TaskSource();
                Handler handler = (Handler) clickAction.handler;
                intent.putExtra("result_receiver", new ReviewResultReceiver(handler, taskSource));
                activity.startActivity(intent);
                flowResult = taskSource.task;
            }
            flowResult.addListener(new TransportContextUpdater(componentHolder, this.count));
        }
    }
}

/*
 * Builds a review manager from the activity held in the task. If the Play Store service connection
 * is missing, it fails at once; otherwise it posts the review request to the connection's handler.
 * Both paths yield a TaskResult, and the same DroppedEventsWriter listener is attached to it, so
 * the outcome is reported whichever way it ends. The only asynchronous step is the posted request.
 */
package app.background;

import app.core.ClickAction;
import app.core.ComponentHolder;
import app.events.DroppedEventsWriter;
import app.errors.StatusException;
import app.playcore.Logger;
import app.playcore.ReviewRequestRunnable;
import app.playcore.ServiceConnector;
import app.review.ReviewErrorMessages;
import app.reviewclient.ReviewCallback;
import app.reviewclient.ReviewManagerImpl;
import app.tasks.TaskResult;
import app.tasks.TaskSource;
import app.tasks.TaskUtils;
import base.BaseActivity;
import app.util.StringUtil;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Locale;

/**
 * Asks for an in-app review for the activity in the task. The result is reported to
 * DroppedEventsWriter together with requestId.
 */
public final class ReviewRequestTask implements Runnable {
    public final ComponentHolder task;
    public final long requestId;

    public ReviewRequestTask(ComponentHolder task, long requestId) {
        this.task = task;
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        ComponentHolder componentHolder = this.task;
        Context activity = (BaseActivity) componentHolder.primary;
        Context applicationContext = activity.getApplicationContext();
        // Falls back to the activity itself when getApplicationContext() returns null.
        Context context = applicationContext != null ? applicationContext : activity;
        ReviewManagerImpl reviewManager = new ReviewManagerImpl(context);
        ClickAction action = new ClickAction(reviewManager);
        // The manager is read back from the ClickAction, which is also handed to the listener at
        // the end.
        ReviewManagerImpl manager = (ReviewManagerImpl) action.manager;
        Object[] logArgs = {manager.name};
        Logger logger = ReviewManagerImpl.logger;
        logger.log("requestInAppReview (%s)", logArgs);
        ServiceConnector connector = manager.connector;
        TaskResult result;
        if (connector == null) {
            Object[] noArgs = new Object[0];
            // Level 6 is Log.ERROR; the message is logged only when the PlayCore tag allows that
            // level, but the failed result is built either way.
            if (Log.isLoggable("PlayCore", 6)) {
                Logger.logError(logger.prefix, "Play Store app is either not installed or not the official version", noArgs);
            }
            Locale locale = Locale.getDefault();
            Integer errorCode = -1;
            HashMap messages = ReviewErrorMessages.errorMessages;
            Integer key = -1;
            // Produces "Review Error(-1): " followed by the text for code -1 and a documentation
            // reference when errorMessages has that key; otherwise nothing follows the colon.
            String message = String.format(locale, "Review Error(%d): %s", errorCode,
                    !messages.containsKey(key) ? ""
                    : StringUtil.concat((String) messages.get(key),
                    " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                    (String) ReviewErrorMessages.errorCodes.get(key), ")"));
            Status status = new Status(-1, message, null, null);
            // The result carries a StatusException with status code -1 and the message built
            // above.
            result = TaskUtils.failed(new StatusException(status));
        } else {
            // The request runs on the service connection's handler and completes the task source.
            TaskSource source = new TaskSource();
            ReviewCallback callback = new ReviewCallback(manager, source, source);
            ReviewRequestRunnable request = new ReviewRequestRunnable(connector, source, source, callback);
            // run returns without waiting; result stays pending until the posted request resolves
            // source.
            connector.handler().post(request);
            result = source.task;
        }
        long requestId = this.requestId;
        // Attached after both branches, so requestId, the holder and the action reach the writer
        // however the request ended.
        result.addListener(new DroppedEventsWriter(requestId, componentHolder, action));
    }
}

// Stand-in for Play Core's review request to the Play Store service. With no store service here, the
// request is answered as the service answers when it will not show a review: a no-op review.
package app.playcore;

import android.os.Bundle;

import app.reviewclient.ReviewCallback;
import app.tasks.TaskSource;

public final class ReviewRequestRunnable implements Runnable {
    public final ReviewCallback callback;

    public ReviewRequestRunnable(ServiceConnector connector, TaskSource request, TaskSource result, ReviewCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Bundle answer = new Bundle();
        answer.putBoolean("is_review_no_op", true);
        callback.onGetLaunchReviewFlowInfo(answer);
    }
}

// Stand-in for Play Core's review service callback: the service's answer completes the request with
// the review info.
package app.reviewclient;

import android.app.PendingIntent;
import android.os.Bundle;

import app.review.ReviewDataImpl;
import app.tasks.TaskSource;

public final class ReviewCallback {
    public final TaskSource result;

    public ReviewCallback(ReviewManagerImpl manager, TaskSource request, TaskSource result) {
        this.result = result;
    }

    public void onGetLaunchReviewFlowInfo(Bundle bundle) {
        ReviewManagerImpl.logger.log("onGetLaunchReviewFlowInfo");
        result.setResult(new ReviewDataImpl((PendingIntent) bundle.getParcelable("confirmation_intent"), bundle.getBoolean("is_review_no_op")));
    }
}

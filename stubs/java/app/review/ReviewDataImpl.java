// Stand-in for Play Core's ReviewInfo as the service returns it: the intent that shows the review,
// and whether showing it is skipped.
package app.review;

import android.app.PendingIntent;

public final class ReviewDataImpl extends ReviewData {
    public final PendingIntent confirmationIntent;
    public final boolean noOp;

    public ReviewDataImpl(PendingIntent confirmationIntent, boolean noOp) {
        this.confirmationIntent = confirmationIntent;
        this.noOp = noOp;
    }
}

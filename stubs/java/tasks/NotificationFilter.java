// Stand-in for the Play services TaskCompletionSource, under the name the ads logger uses; its task
// is result.
package tasks;

import app.tasks.TaskSource;

public final class NotificationFilter extends TaskSource {
    public final PendingResult result;

    public NotificationFilter() {
        super(new PendingResult());
        result = (PendingResult) task;
    }
}

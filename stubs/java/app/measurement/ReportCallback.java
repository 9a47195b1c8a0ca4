// Stand-in for the completion listener of a usage report: stamps when the last report went.
package app.measurement;

import app.core.ComponentHolder;
import app.tasks.CompletionListener;
import app.tasks.TaskResult;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Kind 0 stores the report's start time in the holder's tertiary, which reportUsageMetric checks
 * before sending again.
 */
public final class ReportCallback implements CompletionListener {
    public final ComponentHolder holder;
    public final long startedAt;
    public final int kind;

    public ReportCallback(ComponentHolder holder, long startedAt, int kind) {
        this.holder = holder;
        this.startedAt = startedAt;
        this.kind = kind;
    }

    @Override
    public void onComplete(TaskResult task) {
        ((AtomicLong) holder.tertiary).set(startedAt);
    }
}

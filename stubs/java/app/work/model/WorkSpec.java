package app.work.model;

import app.work.Constraints;
import app.work.WorkData;

/**
 * Stand-in for WorkManager's WorkSpec. Enum fields hold R8's unboxed ordinals plus one: state 1
 * is enqueued, backoffPolicy 1 exponential, outOfQuotaPolicy 1 run as non-expedited work. The
 * no-argument form leaves every field for the caller to fill.
 */
public final class WorkSpec {
    public String id;
    public String workerClassName;
    public String inputMergerClassName;
    public int state;
    public WorkData input;
    public WorkData output;
    public long initialDelay;
    public long intervalDuration;
    public long flexDuration;
    public Constraints constraints;
    public int runAttemptCount;
    public int backoffPolicy;
    public long backoffDelayDuration;
    public long periodStartTime;
    public long minimumRetentionDuration;
    public long scheduleRequestedAt;
    public boolean expedited;
    public int outOfQuotaPolicy;

    public WorkSpec() {
    }

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
        this.state = 1;
        this.input = WorkData.EMPTY;
        this.output = WorkData.EMPTY;
        this.constraints = Constraints.NONE;
        this.backoffPolicy = 1;
        this.backoffDelayDuration = 30000L;
        this.scheduleRequestedAt = -1L;
        this.outOfQuotaPolicy = 1;
    }
}

// Stand-in for the consent SDK's scheduled request, made from its clock, job and task queue.
package app.firebase;

public final class ScheduleRequest {
    public final Clock clock;
    public final Object job;
    public final TaskQueue queue;

    public ScheduleRequest(Clock clock, Object job, TaskQueue queue) {
        this.clock = clock;
        this.job = job;
        this.queue = queue;
    }
}

// Stand-in for the transport runtime's work scheduler: an upload job per transport context, run by
// JobScheduler.
package app.events;

import app.encoding.PriorityMapping;
import app.storage.EventRepository;
import app.transport.TransportRequest;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;
import android.util.Base64;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.Arrays;

public final class EventScheduler {
    public final Context context;
    public final EventRepository store;
    public final SchedulerConfig config;

    public EventScheduler(Context context, EventRepository store, SchedulerConfig config) {
        this.context = context;
        this.store = store;
        this.config = config;
    }

    /**
     * Schedules the upload of the context after the delay that the config gives for this attempt.
     * Unless forced, a pending job of the same context with at least this attempt is kept as it is.
     */
    public void schedule(TransportRequest request, int attempt, boolean force) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
        // The id comes from Arrays.hashCode; the transport runtime uses an Adler32 checksum of
        // package name, backend name, priority code and extras.
        int jobId = Arrays.hashCode(new Object[]{request.backendName, request.priority, Integer.valueOf(Arrays.hashCode(request.extras))});
        if (!force) {
            for (JobInfo pending : jobScheduler.getAllPendingJobs()) {
                if (pending.getId() == jobId && pending.getExtras().getInt("attemptNumber") >= attempt) {
                    return;
                }
            }
        }
        long delay = config.computeDelay(request.priority, store.getNextCallTime(request), attempt);
        PersistableBundle extras = new PersistableBundle();
        extras.putInt("attemptNumber", attempt);
        extras.putString("backendName", request.backendName);
        extras.putInt("priority", PriorityMapping.toCode(request.priority));
        if (request.extras != null) {
            extras.putString("extras", Base64.encodeToString(request.extras, 0));
        }
        JobInfo.Builder builder = new JobInfo.Builder(jobId, new ComponentName(context, JobInfoSchedulerService.class));
        builder.setMinimumLatency(delay);
        // Always any network; the runtime takes network, charging and idle needs from the config's
        // flags.
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        builder.setExtras(extras);
        jobScheduler.schedule(builder.build());
    }
}

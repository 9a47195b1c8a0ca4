// Stand-in for the transport runtime's upload job service: runs one scheduled upload.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import app.task.ActionRunnable;
import app.transport.TransportRequest;
import app.transport.TransportRuntime;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.PersistableBundle;

public final class JobInfoSchedulerService extends JobService {
    /**
     * Read by the job's completion callback; it holds no state.
     */
    public static int v;

    @Override
    public boolean onStartJob(JobParameters params) {
        PersistableBundle extras = params.getExtras();
        TransportRequest request = TransportRequest.decode(extras.getString("backendName"), extras.getInt("priority"), extras.getString("extras"));
        TransportRuntime.initialize(getApplicationContext());
        // The job stays running until the upload's completion callback finishes it.
        TransportRuntime.getInstance().uploader.upload(request, extras.getInt("attemptNumber"), new ActionRunnable(this, 4, params));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}

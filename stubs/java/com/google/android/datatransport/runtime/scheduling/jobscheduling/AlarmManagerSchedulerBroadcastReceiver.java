// Stand-in for the transport runtime's alarm receiver: runs one upload named by the intent's extras.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import app.events.BackgroundTask;
import app.transport.TransportRequest;
import app.transport.TransportRuntime;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class AlarmManagerSchedulerBroadcastReceiver extends BroadcastReceiver {
    /**
     * Read by the upload's completion callback; it holds no state.
     */
    public static int a_2;

    @Override
    public void onReceive(Context context, Intent intent) {
        TransportRequest request = TransportRequest.decode(intent.getStringExtra("backendName"), intent.getIntExtra("priority", 0), intent.getStringExtra("extras"));
        TransportRuntime.initialize(context);
        TransportRuntime.getInstance().uploader.upload(request, intent.getIntExtra("attemptNumber", 1), new BackgroundTask(0));
    }
}

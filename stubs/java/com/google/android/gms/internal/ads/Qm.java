// Stand-in for the Mobile Ads task that makes the event-log client and completes the filter's
// task with it.
package com.google.android.gms.internal.ads;

import android.content.Context;

import tasks.NotificationFilter;

public final class Qm implements Runnable {

    public final NotificationFilter filter;

    public Qm(Context context, NotificationFilter filter) {
        this.filter = filter;
    }

    @Override
    public void run() {
        filter.setResult(new ut());
    }
}

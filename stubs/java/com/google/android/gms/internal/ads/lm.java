// Stand-in for the Mobile Ads task that completes the filter's task without a log client (logging
// off).
package com.google.android.gms.internal.ads;

import tasks.NotificationFilter;

public final class lm implements Runnable {

    public final NotificationFilter filter;

    public lm(NotificationFilter filter, int kind) {
        this.filter = filter;
    }

    @Override
    public void run() {
        filter.setResult(null);
    }
}

/*
 * Caches an end time from OfferEndTime and compares the clock against it. check must run before
 * shouldRetry; otherwise offerEnd is still 0 and the answer is false.
 */
package config;

import android.content.Context;

import app.config.OfferEndTime;

/**
 * Tells whether the discount offer is running: it lasts 12 hours from the time stored under
 * Qujrpy3S6F, the window in which the exit prompt offers it too.
 */
public final class NetworkChecker {
    public final Context context;
    public long offerEnd;

    public NetworkChecker(Context context) {
        this.context = context;
    }

    public final void check() {
        this.offerEnd = new OfferEndTime(this.context).endTime;
    }

    public final boolean shouldRetry() {
        // Strictly before: at the end instant itself the offer counts as over.
        return System.currentTimeMillis() < this.offerEnd;
    }
}

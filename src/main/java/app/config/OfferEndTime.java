/*
 * Computes a fixed deadline once, at construction, from a start time kept in shared preferences.
 */
package app.config;

import android.content.Context;

/**
 * The end of the offer that PremiumOfferDialog mode 1 counts down to: 12 hours after the time
 * stored under Qujrpy3S6F, the same rule as MainActivity's exit prompt.
 */
public final class OfferEndTime {
    public final long endTime;

    public OfferEndTime(Context context) {
        long start = context.getSharedPreferences("HvDa2QzCnF", Context.MODE_PRIVATE).getLong("Qujrpy3S6F", 0L);
        // 12 * 60 * 60 * 1000 = 43,200,000 ms. With no stored start, the default 0 puts the end
        // long past, so the countdown reads zero.
        this.endTime = start + 12 * 60 * 60 * 1000L;
    }
}

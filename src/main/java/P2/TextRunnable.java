/*
 * Each run redraws the countdown once and, while time remains, posts itself back to the activity's
 * handler for the next second. This forms a self-rescheduling loop that reads offerEnd from the
 * activity's licenseChecker every time, so a changed end time shows up on the next tick.
 */
package P2;

import quavotro.unseen.hidelastseen.ui.activities.PurchaseActivity;

import java.util.Locale;

/**
 * Kind 7 shows text, the discount message, with the offer's time left as hours, minutes and
 * seconds in the purchase screen's info text, once a second until the offer ends; onDestroy
 * clears the handler and ends it.
 */
public final class TextRunnable implements Runnable {
    public final PurchaseActivity activity;
    public final int kind;
    public final String text;

    public TextRunnable(PurchaseActivity activity, int kind, String text) {
        this.activity = activity;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final void run() {
        // Clamped at zero, so an offer that has already ended shows 00:00:00 rather than negative
        // values.
        long left = Math.max(0L, activity.licenseChecker.offerEnd - System.currentTimeMillis());
        // For example, 3725000 ms left gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5
        // seconds, which shows "text 01:02:05". Hours are not wrapped, so 100 hours shows as 100.
        activity.binding.infoText.setText(String.format(Locale.US, "%s %02d:%02d:%02d", text, left / 3600000L,
                left / 60000L % 60, left / 1000L % 60));
        // The last run, at zero, posts nothing, which ends the loop after the final 00:00:00 is
        // drawn.
        if (left > 0) {
            activity.handler.postDelayed(this, 1000L);
        }
    }
}

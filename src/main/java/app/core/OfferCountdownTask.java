/*
 * Rewrites the dialog's subtitle with the time remaining and reposts itself one second later. It
 * stops after the first run that finds no time left.
 */
package app.core;

import android.os.Handler;

import app.config.OfferEndTime;
import app.databinding.RecommendAppsBinding;
import app.dialog.PremiumOfferDialog;

import java.util.Locale;

/**
 * Kind 14 shows the time left of the offer in PremiumOfferDialog mode 1 as hours, minutes and
 * seconds, once a second until it runs out; dismissing the dialog clears the handler and ends it.
 */
public final class OfferCountdownTask implements Runnable {
    public final PremiumOfferDialog dialog;
    public final int kind;

    public OfferCountdownTask(PremiumOfferDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PremiumOfferDialog dialog = this.dialog;
        // Clamped at zero, so a deadline in the past shows 00:00:00 rather than negative numbers.
        long left = Math.max(0L, ((OfferEndTime) dialog.message).endTime - System.currentTimeMillis());
        // Hours are not wrapped at 24. For example, left = 3,723,000 ms gives 01:02:03.
        String text = String.format(Locale.US, "%02d:%02d:%02d", left / 3600000L, left / 60000L % 60, left / 1000L % 60);
        ((RecommendAppsBinding) dialog.binding).subtitleText.setText(text);
        if (left > 0) {
            ((Handler) dialog.handler).postDelayed(this, 1000L);
        }
    }
}

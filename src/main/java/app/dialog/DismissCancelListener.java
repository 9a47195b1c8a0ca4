/*
 * When a PremiumOfferDialog is dismissed, removes every pending callback and message from its
 * handler field, cast to Handler, so nothing queued there runs afterwards.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Handler;

public final class DismissCancelListener implements DialogInterface.OnDismissListener {
    public final PremiumOfferDialog dialog;

    public DismissCancelListener(PremiumOfferDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ((Handler) dialog.handler).removeCallbacksAndMessages(null);
    }
}

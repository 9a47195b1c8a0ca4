/*
 * Handles PremiumOfferDialog purchase buttons. Kind 0 opens PurchaseActivity from the dialog's
 * activity and then dismisses, and other kinds cancel the dialog.
 */
package app.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import quavotro.unseen.hidelastseen.ui.activities.MainActivity;
import quavotro.unseen.hidelastseen.ui.activities.PurchaseActivity;

public final class OpenPurchaseListener implements View.OnClickListener {
    public final int kind;
    public final PremiumOfferDialog dialog;

    public OpenPurchaseListener(PremiumOfferDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                PremiumOfferDialog dialog = this.dialog;
                // The activity field must hold a MainActivity, or this line fails with
                // ClassCastException.
                Activity activity = (MainActivity) dialog.activity;
                activity.startActivity(new Intent(activity, PurchaseActivity.class));
                dialog.dismiss();
                break;
            }
            default: {
                // cancel, unlike dismiss, also runs any cancel listener set on the dialog.
                this.dialog.cancel();
                break;
            }
        }
    }
}

/*
 * Handles the two buttons of PurchaseDialog's kind 0 layout. Kind 0 opens PurchaseActivity from
 * the dialog's MainActivity and then dismisses, and any other kind cancels.
 */
package app.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import quavotro.unseen.hidelastseen.ui.activities.PurchaseActivity;

public final class PurchaseClickListener implements View.OnClickListener {
    public final int kind;
    public final PurchaseDialog dialog;

    public PurchaseClickListener(PurchaseDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                PurchaseDialog dialog = this.dialog;
                Activity activity = dialog.activity;
                activity.startActivity(new Intent(activity, PurchaseActivity.class));
                dialog.dismiss();
                break;
            }
            default: {
                // cancel, unlike dismiss, fires the CancelListener kind 4 that PurchaseDialog sets
                // for this layout.
                this.dialog.cancel();
                break;
            }
        }
    }
}

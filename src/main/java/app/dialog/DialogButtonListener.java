/*
 * Click handler for ConfirmDialog's buttons. Kind 0 runs the callback while the dialog is still
 * showing and then dismisses it. Other kinds cancel, which triggers the dialog's cancel listener.
 */
package app.dialog;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final int kind;
    public final ConfirmDialog dialog;

    public DialogButtonListener(ConfirmDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ConfirmDialog dialog = this.dialog;
                dialog.callback.confirm();
                dialog.dismiss();
                break;
            }
            default: {
                ConfirmDialog dialog = this.dialog;
                // Acts only as a null check: it throws NullPointerException when callback is null,
                // before cancelling.
                dialog.callback.getClass();
                dialog.cancel();
                break;
            }
        }
    }
}

/*
 * Shows a generic two-button confirmation card whose title, message and button labels come from
 * the constructor. onCreate looks up the cancel button, confirm button, message and title in that
 * order, and throws a NullPointerException naming the first missing view. Once all are found it
 * fills in the texts. It wires DialogButtonListener kind 0 to confirm, which runs callback and
 * then dismisses, and kind 1 to cancel, which cancels. Only the cancel path reaches CancelListener
 * kind 1.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.handlers.CancelListener;
import app.handlers.BillingListener;
import app.viewutil.ViewFinder;
import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.ui.activities.MainActivity;

public final class ConfirmDialog extends Dialog {

    public final String title;
    public final String message;
    public final String confirmText;
    public final String cancelText;
    /**
     * Must be non-null, because both button paths dereference it: confirm calls it and cancel
     * calls getClass on it.
     */
    public final ConfirmCallback callback;

    public BillingListener presenter;

    public ConfirmDialog(Context context, String title, String message,
                         String confirmText, String cancelText, ConfirmCallback callback) {
        super(context);
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.callback = callback;
    }

    /**
     * Only this constructor sets presenter; the other leaves it null.
     */
    public ConfirmDialog(MainActivity context, String title, String message,
                         String confirmText, String cancelText, ConfirmCallback callback, BillingListener presenter) {
        super(context);
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.callback = callback;
        this.presenter = presenter;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        View root = findViewById(R.id.dialog_card);
        // Tracks the id under lookup so the final throw names the first view not found. For
        // example, with both buttons and the message present it ends as tv_dialog_title.
        int missingId = R.id.btn_dialog_cancel;
        final MaterialButton btnCancel = (MaterialButton) ViewFinder.findChildViewById(root, R.id.btn_dialog_cancel);
        if (btnCancel != null) {
            missingId = R.id.btn_dialog_confirm;
            final MaterialButton btnConfirm = (MaterialButton) ViewFinder.findChildViewById(root, R.id.btn_dialog_confirm);
            if (btnConfirm != null) {
                // the layout root has to be the card view
                MaterialCardView card = (MaterialCardView) root;
                missingId = R.id.tv_dialog_message;
                final TextView tvMsg = (TextView) ViewFinder.findChildViewById(root, R.id.tv_dialog_message);
                if (tvMsg != null) {
                    missingId = R.id.tv_dialog_title;
                    final TextView tvTitle = (TextView) ViewFinder.findChildViewById(root, R.id.tv_dialog_title);
                    if (tvTitle != null) {
                        Window window = getWindow();
                        if (window != null) {
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                        }
                        tvTitle.setText(title);
                        tvMsg.setText(message);
                        btnConfirm.setText(confirmText);
                        btnCancel.setText(cancelText);
                        btnConfirm.setOnClickListener(new DialogButtonListener(this, 0));
                        btnCancel.setOnClickListener(new DialogButtonListener(this, 1));
                        // dismiss() does not fire this listener, so it runs only for cancel():
                        // from the cancel button or a system cancel such as a back press, never
                        // after confirm.
                        setOnCancelListener(new CancelListener(this, 1));
                        return;
                    }
                }
            }
        }
        // getResourceName yields the full package:type/entry name, which ends in id/ and the
        // missing entry.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Holds the views of one dialog layout. PremiumOfferDialog.onCreate finds each view once and
 * checks it for null before building this, so callers read fields without further lookups.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Views of dialog_continue_ad: cancel, confirm and continue buttons, the loading row and the message.
 */
public final class ContinueAdBinding {
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final MaterialButton continueButton;
    public final LinearLayout loadingLayout;
    /**
     * Mode 0 puts the dialog's message string here during onCreate.
     */
    public final TextView messageText;

    public ContinueAdBinding(MaterialButton cancelButton, MaterialButton confirmButton, MaterialButton continueButton,
            LinearLayout loadingLayout, TextView messageText) {
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.continueButton = continueButton;
        this.loadingLayout = loadingLayout;
        this.messageText = messageText;
    }
}

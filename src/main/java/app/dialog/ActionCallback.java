package app.dialog;

/**
 * Called by the PremiumOfferDialog Confirm button, before that dialog is dismissed.
 */
public interface ActionCallback {
    void confirm();
}

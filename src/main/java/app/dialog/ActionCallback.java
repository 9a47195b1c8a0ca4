package app.dialog;

/**
 * Called by the ConfirmDialog2 Confirm button, before that dialog is dismissed.
 */
public interface ActionCallback {
    void confirm();
}

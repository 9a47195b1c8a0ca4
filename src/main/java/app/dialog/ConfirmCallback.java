/*
 * Action that ConfirmDialog's confirm button runs just before the dialog dismisses.
 */
package app.dialog;

public interface ConfirmCallback {
    void confirm();
}

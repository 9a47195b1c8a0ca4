package app.dialog;

/**
 * Told by ConfirmDialog2 once the user has watched the rewarded ad, before the dialog closes.
 */
public interface ConfirmListener {
    void onConfirmed();
}

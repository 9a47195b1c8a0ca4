package app.dialog;

/**
 * Completion hook that ConfirmDialog2 stores in its onDone field.
 */
public interface TaskCallback {
    void notifyDone();
}

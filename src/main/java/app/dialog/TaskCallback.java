package app.dialog;

/**
 * Completion hook that PremiumOfferDialog stores in its onDone field.
 */
public interface TaskCallback {
    void notifyDone();
}

/*
 * One-method hook with no result, so the dialog needs nothing back from the listener.
 */
package app.dialog;

/**
 * Told by PremiumOfferDialog once the user has watched the rewarded ad, before the dialog closes.
 */
public interface ConfirmListener {
    void onConfirmed();
}

/*
 * Passes a reward event on to PremiumOfferDialog: when onRewarded fires, the stored dialog's
 * onShown runs.
 */
package app.reward;

import app.adsapi.RewardListener;
import app.dialog.PremiumOfferDialog;

/**
 * Kind 2: the rewarded ad of PremiumOfferDialog granted its reward, so the dialog's listener runs.
 */
public final class ContinueAdRewardListener implements RewardListener {
    public final PremiumOfferDialog dialog;
    /**
     * Stored only; onRewarded behaves the same for every kind.
     */
    public final int kind;

    public ContinueAdRewardListener(PremiumOfferDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onRewarded() {
        this.dialog.onShown();
    }
}

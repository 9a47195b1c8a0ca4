package app.reward;

import app.adsapi.RewardListener;
import app.dialog.ConfirmDialog2;

/**
 * Kind 2: the rewarded ad of ConfirmDialog2 granted its reward, so the dialog's listener runs.
 */
public final class ContinueAdRewardListener implements RewardListener {
    public final ConfirmDialog2 dialog;
    public final int kind;

    public ContinueAdRewardListener(ConfirmDialog2 dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onRewarded() {
        this.dialog.onShown();
    }
}

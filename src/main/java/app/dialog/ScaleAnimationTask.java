/*
 * Runs one step of the pulse animation of PremiumOfferDialog's pulseText. Kind 0 scales the text
 * back to full size over 1000 ms. When that animation ends, a kind 1 task calls the dialog's
 * startPulse.
 */
package app.dialog;

import app.databinding.RecommendAppsBinding;

public final class ScaleAnimationTask implements Runnable {
    public final int kind;
    public final PremiumOfferDialog dialog;

    public ScaleAnimationTask(PremiumOfferDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // The ViewPropertyAnimator starts by itself on the next frame, so no start call is
                // needed.
                PremiumOfferDialog dialog = this.dialog;
                ((RecommendAppsBinding) dialog.binding).pulseText.animate().scaleX(1.0f).scaleY(1.0f)
                        .setDuration(1000).withEndAction(new ScaleAnimationTask(dialog, 1));
                break;
            }
            default:
                this.dialog.startPulse();
                break;
        }
    }
}

package app.handlers;

import android.view.View;

import quavotro.unseen.hidelastseen.ui.activities.PurchaseActivity;

/**
 * Action 0 grows the offer back, 1 removes the loading overlay, 2 loads the rewarded ad again, and
 * any other value shrinks the offer again.
 */
public final class PurchaseRunnable implements Runnable {
    public final PurchaseActivity activity;
    public final int action;

    public PurchaseRunnable(
            PurchaseActivity activity,
            int action
    ) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0 -> activity.binding.offerLayout.animate().scaleX(1f)
                    .scaleY(1f)
                    .alpha(1f)
                    .setDuration(1000)
                    .withEndAction(new PurchaseRunnable(activity, 3));
            case 1 -> {
                // Products that have not come within 5 s no longer hold the screen back.
                if (activity.bannerAd.w) {
                    activity.binding.adSection.setVisibility(View.VISIBLE);
                    activity.bannerAd.a();
                }
            }
            case 2 -> activity.componentHolder.showConsentForm(activity);
            default -> activity.animateLogo();
        }
    }
}

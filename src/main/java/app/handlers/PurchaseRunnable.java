package app.handlers;

import android.view.View;

import quavotro.unseen.hidelastseen.ui.activities.PurchaseActivity;

/**
 * Action 0 animates the logo, 1 shows the ad, 2 shows the consent form, and any other value opens
 * the purchase flow.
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
            case 0 -> activity.binding.logo.animate().scaleX(1f)
                    .scaleY(1f)
                    .alpha(1f)
                    .setDuration(1000)
                    .withEndAction(new PurchaseRunnable(activity, 3));
            case 1 -> {
                // The container stays hidden unless the ad controller reports ready.
                if (activity.adController.isReady) {
                    activity.binding.adContainer.setVisibility(View.VISIBLE);
                    activity.adController.show();
                }
            }
            case 2 -> activity.componentHolder.showConsentForm(activity);
            default -> activity.openPurchaseFlow();
        }
    }
}

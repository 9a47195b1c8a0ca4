/*
 * Dispatches taps on the purchase screen through one switch on the action fixed at construction.
 * Plan choice and buying are linked only through activity.state: the plan buttons store a state
 * with setState, and the buy tap later reads that state to pick an array slot and passes the item
 * found there to billingManager.queryPurchases. The coin path reads the balance with Counter.read
 * before activating premium, and the ad path works from the two objects kept in componentHolder.
 */
package app.handlers;

import callbacks.Callback;

import L2.Counter;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import app.ads.FullScreenCallback;

import app.media.MediaItem;

import com.google.android.gms.internal.ads.Xc;

import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.ui.activities.PurchaseActivity;

import java.util.Objects;

/**
 * The action value picks the behaviour: 0 shows the loaded ad, 1 redeems coins, 2 goes back, 3 to
 * 7 select plans 1 to 5, and anything else buys the selected plan.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    public final PurchaseActivity activity;
    public final int action;

    public PurchaseClickListener(
            PurchaseActivity activity,
            int action
    ) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v1) {
        switch (action) {
            case 0 -> {
                var holder = activity.componentHolder;
                var ad = (Xc) holder.secondary;
                // With nothing in holder.secondary the tap does nothing; otherwise holder.primary
                // must be an Activity for its cast to succeed.
                if (ad != null) {
                    var callback2 = new FullScreenCallback(holder, activity);
                    ad.c.v = callback2;
                    ad.b((Activity) holder.primary, new Callback(activity, 2));
                }
            }
            case 1 -> {
                var coins = Counter.read(activity.prefs, activity.configKeys);
                // Throws NullPointerException when billingManager is null, before any toast appears.
                Objects.requireNonNull(activity.billingManager);
                // The threshold is inclusive: 24 coins shows the not-enough toast, while 25 or
                // more sets coin activation, shows the success toast and then calls showCard.
                if (coins < 25) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.not_enough_coins), Toast.LENGTH_SHORT).show();
                } else {
                    activity.appState.setCoinActive(true);
                    Toast.makeText(activity, activity.getResources().getString(R.string.premium_activated), Toast.LENGTH_SHORT).show();
                    activity.showCard();
                }
            }
            // Goes through the activity's back handling, so any override of onBackPressed applies.
            case 2 -> activity.onBackPressed();
            // Example: a tap with action 5 sets state 3, and a later buy tap then reads slot 2 of
            // the chosen item array.
            case 3 -> activity.setState(1);
            case 4 -> activity.setState(2);
            case 5 -> activity.setState(3);
            case 6 -> activity.setState(4);
            case 7 -> activity.setState(5);
            default -> {
                // Clicks are ignored while the loading overlay shows.
                if (activity.bannerAd.w) break;

                MediaItem item;

                // state 1 to 5 maps to array slots 0 to 4. Any other state buys nothing, and
                // null slots are skipped. With the discount on, the discounted products
                // (secondaryItems) are bought, otherwise the regular ones (primaryItems).
                if (activity.licensed) {
                    switch (activity.state) {
                        case 1 -> {
                            // Each array must have at least as many slots as the highest state
                            // reached, or ArrayIndexOutOfBoundsException is thrown.
                            item = activity.secondaryItems[0];
                            if (item != null) {
                                // A null billingManager throws NullPointerException here, and only
                                // when the slot holds an item.
                                activity.billingManager.queryPurchases(item);
                            }
                        }
                        case 2 -> {
                            item = activity.secondaryItems[1];
                            if (item != null) {
                                activity.billingManager.queryPurchases(item);
                            }
                        }
                        case 3 -> {
                            item = activity.secondaryItems[2];
                            if (item != null) {
                                activity.billingManager.queryPurchases(item);
                            }
                        }
                        case 4 -> {
                            item = activity.secondaryItems[3];
                            if (item != null) {
                                activity.billingManager.queryPurchases(item);
                            }
                        }
                        case 5 -> {
                            item = activity.secondaryItems[4];
                            if (item != null) {
                                activity.billingManager.queryPurchases(item);
                            }
                        }
                    }
                } else {
                    switch (activity.state) {
                        case 1 -> {
                            // Uses the same slot mapping as the branch above but reads
                            // primaryItems; for example, state 5 reads primaryItems[4].
                            item = activity.primaryItems[0];
                            if (item != null) {
                                activity.billingManager.queryPurchases(item);
                            }
                        }
                        case 2 -> {
                            item = activity.primaryItems[1];
                            if (item != null) {
                                activity.billingManager.queryPurchases(item);
                            }
                        }
                        case 3 -> {
                            item = activity.primaryItems[2];
                            if (item != null) {
                                activity.billingManager.queryPurchases(item);
                            }
                        }
                        case 4 -> {
                            item = activity.primaryItems[3];
                            if (item != null) {
                                activity.billingManager.queryPurchases(item);
                            }
                        }
                        case 5 -> {
                            item = activity.primaryItems[4];
                            if (item != null) {
                                activity.billingManager.queryPurchases(item);
                            }
                        }
                    }
                }
            }
        }
    }
}

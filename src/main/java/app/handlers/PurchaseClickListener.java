package app.handlers;

import callbacks.Callback;

import prefs.PrefsReader;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import app.ads.FullScreenCallback;

import app.media.e_2;

import com.google.android.gms.internal.ads.Xc;

import quavotro.unseen.hidelastseen.ui.activities.PurchaseActivity;

import j$.util.Objects;

/**
 * The action value picks the behaviour: 0 shows the loaded ad, 1 redeems coins, 2 goes back, 3 to
 * 7 select pages 1 to 5, and anything else adds the selected item.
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
                if (ad != null) {
                    var callback2 = new FullScreenCallback(holder, activity);
                    // The full-screen callback is attached before b() is called, so it is already
                    // in place when the ad is shown.
                    ad.c.v = callback2;
                    ad.b((Activity) holder.activity, new Callback(activity, 2));
                }
            }
            case 1 -> {
                var coins = PrefsReader.getCount(activity.preferences, activity.preferenceKey);
                // Throws NullPointerException when billing is null, before any toast appears.
                Objects.requireNonNull(activity.billing);
                // At least 25 is required, so a count of exactly 25 passes.
                if (coins < 25) {
                    Toast.makeText(activity, activity.getResources().getString(2131820638), Toast.LENGTH_SHORT).show();
                } else {
                    activity.appState.setCoinActive(true);
                    Toast.makeText(activity, activity.getResources().getString(2131820867), Toast.LENGTH_SHORT).show();
                    activity.onPurchased();
                }
            }
            case 2 -> activity.onBackPressed();
            case 3 -> activity.selectPage(1);
            case 4 -> activity.selectPage(2);
            case 5 -> activity.selectPage(3);
            case 6 -> activity.selectPage(4);
            case 7 -> activity.selectPage(5);
            default -> {
                // Clicks are ignored while loading.
                if (activity.isLoading) break;

                e_2 item;

                // selectedIndex 1 to 5 maps to array slots 0 to 4. Any other index adds nothing,
                // and null slots are skipped. Premium users draw from premiumItems, others from
                // freeItems.
                if (activity.isPremium) {
                    switch (activity.selectedIndex) {
                        case 1 -> {
                            item = activity.premiumItems[0];
                            if (item != null) {
                                activity.adapter.addItem(item);
                            }
                        }
                        case 2 -> {
                            item = activity.premiumItems[1];
                            if (item != null) {
                                activity.adapter.addItem(item);
                            }
                        }
                        case 3 -> {
                            item = activity.premiumItems[2];
                            if (item != null) {
                                activity.adapter.addItem(item);
                            }
                        }
                        case 4 -> {
                            item = activity.premiumItems[3];
                            if (item != null) {
                                activity.adapter.addItem(item);
                            }
                        }
                        case 5 -> {
                            item = activity.premiumItems[4];
                            if (item != null) {
                                activity.adapter.addItem(item);
                            }
                        }
                    }
                } else {
                    switch (activity.selectedIndex) {
                        case 1 -> {
                            item = activity.freeItems[0];
                            if (item != null) {
                                activity.adapter.addItem(item);
                            }
                        }
                        case 2 -> {
                            item = activity.freeItems[1];
                            if (item != null) {
                                activity.adapter.addItem(item);
                            }
                        }
                        case 3 -> {
                            item = activity.freeItems[2];
                            if (item != null) {
                                activity.adapter.addItem(item);
                            }
                        }
                        case 4 -> {
                            item = activity.freeItems[3];
                            if (item != null) {
                                activity.adapter.addItem(item);
                            }
                        }
                        case 5 -> {
                            item = activity.freeItems[4];
                            if (item != null) {
                                activity.adapter.addItem(item);
                            }
                        }
                    }
                }
            }
        }
    }
}

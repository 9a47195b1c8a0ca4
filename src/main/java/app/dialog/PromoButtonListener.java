/*
 * Dispatches PremiumOfferDialog button clicks by kind, using two of the dialog's fields. The
 * handler field is read as a ComponentHolder. When its secondary object is present, that object is
 * given a FullScreenCallback and started against the holder's primary Activity with a
 * ContinueAdRewardListener. The adController field is read as the ActionCallback used for confirm
 * and cancel.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.internal.ads.Xc;

import app.ads.FullScreenCallback;
import app.core.ComponentHolder;
import app.reward.ContinueAdRewardListener;

/**
 * Buttons of the PremiumOfferDialog ad dialog. Kind 0 is Continue, kind 1 is Confirm, and any other
 * kind cancels.
 */
public final class PromoButtonListener implements View.OnClickListener {
    public final int kind;
    public final PremiumOfferDialog dialog;

    public PromoButtonListener(PremiumOfferDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                PremiumOfferDialog dialog = this.dialog;
                ComponentHolder holder = (ComponentHolder) dialog.handler;
                Xc ad = (Xc) holder.secondary;
                // With no secondary object, the click does nothing and the dialog stays open.
                if (ad != null) {
                    FullScreenCallback fullScreen = new FullScreenCallback(holder, dialog);
                    ad.c.v = fullScreen;
                    ContinueAdRewardListener callback = new ContinueAdRewardListener(dialog, 2);
                    ad.b((Activity) holder.primary, callback);
                }
                break;
            }
            case 1: {
                PremiumOfferDialog dialog = this.dialog;
                ((ActionCallback) dialog.adController).confirm();
                dialog.dismiss();
                break;
            }
            default: {
                PremiumOfferDialog dialog = this.dialog;
                ((ActionCallback) dialog.adController).getClass();
                dialog.cancel();
                break;
            }
        }
    }
}

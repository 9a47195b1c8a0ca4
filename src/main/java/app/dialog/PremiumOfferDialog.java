/*
 * Builds either of two dialogs in one Dialog subclass. Mode 0 is wired to the rewarded-ad and
 * consent flow, and mode 1 to an offer countdown. The constructor picks the mode and fills the
 * untyped fields. onCreate then inflates that mode's layout, finds its views, stores the binding
 * and starts the mode's work: the consent form request for mode 0, and the pulse loop and
 * countdown for mode 1. The ad callbacks onLoaded, onShown, onFailed and onHidden arrive later and
 * take the mode-0 dialog from loading to closed. onLoaded depends on onCreate having run, since it
 * reads binding.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.ads.RewardedAdListener;
import app.ads.RewardedAdLoadListener;
import app.databinding.ContinueAdBinding;
import app.config.OfferEndTime;
import app.config.ConfigKeys;
import app.core.ComponentHolder;
import app.core.OfferCountdownTask;
import app.handlers.CancelListener;
import app.databinding.RecommendAppsBinding;
import app.callbacks.NotificationCallback;
import app.viewutil.ViewFinder;
import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.customads.AdUnitIdSource;
import quavotro.unseen.hidelastseen.ui.activities.MainActivity;

/**
 * One class for two dialogs chosen by mode: 0 is the ad-continue dialog and 1 the recommend-apps
 * dialog. The fields are Object because each mode stores different types in them, and every cast
 * must match the mode.
 */
public final class PremiumOfferDialog extends Dialog implements RewardedAdLoadListener, RewardedAdListener {

    /**
     * Used for string resources in onLoaded; the same object is passed to super as the dialog's
     * context.
     */
    public final Activity activity;
    public final Object adConfig;
    public final Object adController;
    public final Object onDone;
    public final Object message;
    public final Object handler;
    /**
     * Set once by the constructor. onCreate treats 0 as the ad dialog and any other value as the
     * recommend dialog.
     */
    public final int mode;

    /**
     * Mode 0: adConfig is the ConfirmListener, adController the ActionCallback, onDone the
     * TaskCallback, message the String, and handler a ComponentHolder.
     */
    public PremiumOfferDialog(Activity activity, String message,
                          ActionCallback callback, ConfirmListener listener, TaskCallback taskCallback) {
        // The activity becomes the dialog's context, so the dialog's window is tied to that
        // activity.
        super(activity);
        mode = 0;
        this.activity = activity;
        this.adConfig = listener;
        this.adController = callback;
        this.onDone = taskCallback;
        this.message = message;
        // The ComponentHolder gets the ad unit the source returns for 9, with kind 8.
        // showConsentForm is later called on it from onCreate and from NotificationCallback kind
        // 6.
        AdUnitIdSource ids = new AdUnitIdSource();
        this.handler = new ComponentHolder(activity, ids.getAdUnit(9), 8);
    }

    /**
     * binding is null until onCreate. Mode 0 sets a ContinueAdBinding and mode 1 a
     * RecommendAppsBinding; each callback casts to the binding of its own mode.
     */
    public Object binding;

    /**
     * Mode 1: adConfig is a ConfigKeys, handler a Handler on the constructing thread's looper,
     * adController the SharedPreferences, onDone its editor, and message an OfferEndTime.
     */
    public PremiumOfferDialog(MainActivity activity) {
        super(activity);
        mode = 1;
        // A marker only; nothing in this class reads it back.
        adConfig = new ConfigKeys(25);
        // The no-argument Handler binds to the calling thread's looper and throws if that thread
        // has none. This constructor must therefore run on a looper thread such as the UI thread,
        // and OfferCountdownTask runs on that thread.
        handler = new Handler();
        this.activity = activity;
        // Same preference file that PurchaseDialog and DontShowAgainDialog open.
        adController = activity.getSharedPreferences("HvDa2QzCnF", Context.MODE_PRIVATE);
        // One editor is kept for the dialog's whole life; edits made through it take effect only
        // when apply or commit is called.
        onDone = ((SharedPreferences) adController).edit();
        // The deadline is read only here, so a start time saved later is not picked up while this
        // dialog exists.
        message = new OfferEndTime(activity);
    }

    /**
     * Mode 0 only, since adConfig is cast to ConfirmListener. The listener is notified first, then
     * the dialog closes.
     */
    @Override
    public void onShown() {
        ((ConfirmListener) adConfig).onConfirmed();
        // Runs only after onConfirmed returns, so the listener's work happens while the dialog is
        // still open.
        dismiss();
    }

    /**
     * Mode 1 only. Shrinks the pulse text to 60% over 1 s; ScaleAnimationTask then grows it back
     * and calls this again, forming a 2 s loop.
     */
    public void startPulse() {
        ((RecommendAppsBinding) binding).pulseText.animate().scaleX(0.6f).scaleY(0.6f)
                .setDuration(1000).withEndAction(new ScaleAnimationTask(this, 0));
    }

    @Override
    public void onHidden() {
        // Closing the ad closes this dialog too, whether or not onShown already did; dismiss on a
        // dialog that is no longer showing does nothing.
        dismiss();
    }

    /**
     * Each failure schedules NotificationCallback kind 6, so a failed load is asked for again one
     * second later, for as long as the dialog stays open.
     */
    @Override
    public void onFailed() {
        // The main-looper Handler runs the task on the UI thread after a 1 s delay, whatever
        // thread reported the failure.
        new Handler(Looper.getMainLooper())
                .postDelayed(new NotificationCallback(this, 6), 1000);
    }

    /**
     * Mode 0 only. Hides the loading row and gives the continue button its label, and enables it,
     * after onCreate left it blank and disabled.
     */
    @Override
    public void onLoaded() {
        ((ContinueAdBinding) binding).loadingLayout.setVisibility(View.GONE);
        ((ContinueAdBinding) binding).continueButton.setText(activity.getString(R.string.continue_));
        ((ContinueAdBinding) binding).continueButton.setEnabled(true);
    }

    /**
     * Both branches follow the same order: super.onCreate, the window feature, the layout, the
     * view lookups, the binding, then the mode's own setup. Any missing view ends in the exception
     * at the end of its branch rather than in a later NullPointerException on a field.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        switch (mode) {
            case 0: {
                super.onCreate(savedInstanceState);
                // Must come before setContentView, because the framework rejects a window feature
                // request once content has been added.
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                setContentView(R.layout.dialog_continue_ad);
                // Every lookup below searches inside this card, and root itself is taken to be
                // present.
                View root = findViewById(R.id.dialog_card);
                // missingId always holds the id about to be looked up, so the exception names the
                // first view not found. For example, if cancel is found but confirm is not, it
                // still holds btn_ad_dialog_confirm.
                int missingId = R.id.btn_ad_dialog_cancel;
                MaterialButton btnCancel = (MaterialButton) ViewFinder.findChildViewById(root, R.id.btn_ad_dialog_cancel);
                if (btnCancel != null) {
                    missingId = R.id.btn_ad_dialog_confirm;
                    MaterialButton btnConfirm = (MaterialButton) ViewFinder.findChildViewById(root, R.id.btn_ad_dialog_confirm);
                    if (btnConfirm != null) {
                        missingId = R.id.btn_ad_dialog_continue;
                        MaterialButton btnContinue = (MaterialButton) ViewFinder.findChildViewById(root, R.id.btn_ad_dialog_continue);
                        if (btnContinue != null) {
                            MaterialCardView card = (MaterialCardView) root;
                            missingId = R.id.layout_ad_loading;
                            LinearLayout loadingLayout = (LinearLayout) ViewFinder.findChildViewById(root, R.id.layout_ad_loading);
                            if (loadingLayout != null) {
                                missingId = R.id.tv_ad_dialog_message;
                                TextView tvMessage = (TextView) ViewFinder.findChildViewById(root, R.id.tv_ad_dialog_message);
                                if (tvMessage != null) {
                                    // Stored in the field before anything below runs, because
                                    // onLoaded and the click listeners read it from there.
                                    binding = new ContinueAdBinding(btnCancel, btnConfirm, btnContinue, loadingLayout, tvMessage);
                                    // After this, the consent form is requested with this dialog
                                    // as listener. The continue button stays blank and disabled
                                    // until onLoaded runs.
                                    Window w = getWindow();
                                    if (w != null) {
                                        // A transparent window background means only the layout's
                                        // card is drawn, not the default dialog frame.
                                        w.setBackgroundDrawableResource(android.R.color.transparent);
                                    }

                                    ((ComponentHolder) handler).showConsentForm(this);

                                    ((ContinueAdBinding) binding).messageText.setText((String) message);
                                    ((ContinueAdBinding) binding).loadingLayout.setVisibility(View.VISIBLE);
                                    ((ContinueAdBinding) binding).continueButton.setText(" ");
                                    ((ContinueAdBinding) binding).continueButton.setEnabled(false);

                                    ((ContinueAdBinding) binding).continueButton.setOnClickListener(new PromoButtonListener(this, 0));
                                    ((ContinueAdBinding) binding).confirmButton.setOnClickListener(new PromoButtonListener(this, 1));
                                    ((ContinueAdBinding) binding).cancelButton.setOnClickListener(new PromoButtonListener(this, 2));
                                    // The cancel button's cancel(), a back press and an outside
                                    // touch all reach CancelListener kind 2.
                                    setOnCancelListener(new CancelListener(this, 2));
                                    // On success this returns before the exception below.
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; missingId names the first absent view.
                String resourceName = root.getResources().getResourceName(missingId);
                // getResourceName gives the full package:type/entry name, so the message points to
                // exactly one view.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                // Any mode other than 0 lands here, including mode 1.
                super.onCreate(savedInstanceState);
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                setContentView(R.layout.dialog_recommend_apps);
                View root = findViewById(R.id.dialog_card);
                // Same tracking as in mode 0: the id of the view about to be looked up.
                int missingId = R.id.btn_no;
                MaterialButton btnNo = (MaterialButton) ViewFinder.findChildViewById(root, R.id.btn_no);
                if (btnNo != null) {
                    missingId = R.id.btn_yes;
                    MaterialButton btnYes = (MaterialButton) ViewFinder.findChildViewById(root, R.id.btn_yes);
                    if (btnYes != null) {
                        MaterialCardView card = (MaterialCardView) root;
                        missingId = R.id.tv_pulse;
                        TextView tvPulse = (TextView) ViewFinder.findChildViewById(root, R.id.tv_pulse);
                        if (tvPulse != null) {
                            missingId = R.id.tv_subtitle;
                            TextView tvSubtitle = (TextView) ViewFinder.findChildViewById(root, R.id.tv_subtitle);
                            if (tvSubtitle != null) {
                                // Set before the countdown is posted, since OfferCountdownTask
                                // writes into its subtitle text.
                                binding = new RecommendAppsBinding(btnNo, btnYes, tvPulse, tvSubtitle);
                                Window w = getWindow();
                                if (w != null) {
                                    // Same transparent background as in mode 0.
                                    w.setBackgroundDrawableResource(android.R.color.transparent);
                                }

                                // binding must be assigned first, because startPulse reads its
                                // pulse text.
                                startPulse();

                                ((Handler) handler).post(new OfferCountdownTask(this, 14));

                                ((RecommendAppsBinding) binding).yesButton.setOnClickListener(new OpenPurchaseListener(this, 0));
                                ((RecommendAppsBinding) binding).noButton.setOnClickListener(new OpenPurchaseListener(this, 1));
                                // Every cancel path, including the No button, reaches
                                // CancelListener kind 3.
                                setOnCancelListener(new CancelListener(this, 3));
                                // Clearing the Handler on dismiss drops posted tasks still
                                // pending, including the OfferCountdownTask above.
                                setOnDismissListener(new DismissCancelListener(this));
                                // On success this returns before the exception below.
                                return;
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; missingId names the first absent view.
                String resourceName = root.getResources().getResourceName(missingId);
                // Same failure message as mode 0, naming the first absent view.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}

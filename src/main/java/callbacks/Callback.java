/*
 * Routes two kinds of completion to the stored activity by casting it: notifyDone casts it to
 * SettingActivity, onRewarded to RewardedAdListener.
 */
package callbacks;

import app.ads.RewardedAdListener;
import app.adsapi.RewardListener;
import app.dialog.TaskCallback;

import quavotro.unseen.hidelastseen.ui.activities.SettingActivity;

/**
 * Holds the screen that a finished step reports to. Kind 9: the chat's first page of messages is
 * loaded (ActionRunnable 13 shows it in activity). Kind 11: the remove-old-messages dialog of
 * SettingActivity was cancelled, so its switch goes back off. Kind 2: the purchase screen's rewarded
 * ad granted its reward (a coin).
 */
public final class Callback implements TaskCallback, RewardListener {
    public final Object activity;
    public final int kind;

    public Callback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Requires activity to be a SettingActivity whose binding is set; any other object makes the
     * cast throw ClassCastException.
     */
    @Override
    public final void notifyDone() {
        ((SettingActivity) this.activity).binding.firstSwitch.setChecked(false);
    }

    /**
     * Requires activity to implement RewardedAdListener; the reward is handed on to its onShown.
     */
    @Override
    public final void onRewarded() {
        ((RewardedAdListener) this.activity).onShown();
    }
}

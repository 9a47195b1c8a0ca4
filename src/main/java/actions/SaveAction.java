/*
 * On confirm, the option's stop action goes to the activity's restoreChecker first, and then the
 * option flag is written through the editor supplied by the caller.
 */
package actions;

import android.content.SharedPreferences;

import app.dialog.ConfirmListener;

import quavotro.unseen.hidelastseen.ui.activities.SettingActivity;

/**
 * Kind 6 runs once the rewarded ad of the remove-old-messages dialog is watched: the option is
 * unlocked for 6 hours and saved as on.
 */
public final class SaveAction implements ConfirmListener {
    public final SettingActivity activity;
    public final int kind;
    public final SharedPreferences.Editor editor;

    public SaveAction(SettingActivity activity, int kind, SharedPreferences.Editor editor) {
        this.activity = activity;
        this.kind = kind;
        this.editor = editor;
    }

    @Override
    public final void onConfirmed() {
        this.activity.restoreChecker.sendStopAction("activate_remove_old_messages");
        // apply updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure. Because the editor comes from the caller, any other edits
        // pending in it are applied too.
        this.editor.putBoolean("8XPQ4kM8ho", true).apply();
    }
}

/*
 * Writes three setting switches to preferences through the shared editor passed in. Kinds 0 and 1
 * store the checked state under their own keys as it is. Any other kind guards the third option.
 * Unchecking stores false at once. Checking stores true only if ownershipChecker.isActive() or
 * restoreChecker.formatter holds a string that isRecent accepts; otherwise a PremiumOfferDialog
 * built with the same editor is shown.
 */
package app.handlers;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.dialog.PremiumOfferDialog;

import callbacks.Callback;

import actions.SaveAction;

import app.task.ActionRunnable;

import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.ui.activities.SettingActivity;

import java.util.Objects;

public final class SettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SharedPreferences.Editor editor;
    public final SettingActivity activity;
    public final int kind;

    public SettingCheckedListener(
            SettingActivity activity,
            SharedPreferences.Editor editor,
            int kind
    ) {
        this.kind = kind;
        this.activity = activity;
        this.editor = editor;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0 -> {
                // A null sentinel throws NullPointerException before the key is written.
                Objects.requireNonNull(activity.sentinel);
                editor.putBoolean("Ty65fv7NmP", isChecked).apply();
            }
            case 1 -> {
                Objects.requireNonNull(activity.sentinel);
                editor.putBoolean("Dzpm3tlWFX", isChecked).apply();
            }
            default -> {
                // sentinel is null-checked only inside the branches that write, so the dialog path
                // runs even when it is null.
                var sentinel = activity.sentinel;
                if (isChecked) {
                    // Enabling is saved here only when isActive() holds or the stored value passes
                    // isRecent. Otherwise the confirm dialog's actions decide, and nothing is
                    // written on this path.
                    if (!activity.ownershipChecker.isActive()) {
                        var checker = activity.restoreChecker;
                        // formatter must hold a String or null; a null value skips isRecent and
                        // falls through to the dialog.
                        var storedValue = (String) checker.formatter;
                        if (storedValue != null && checker.isRecent(storedValue)) {
                            Objects.requireNonNull(sentinel);
                            editor.putBoolean("8XPQ4kM8ho", true).apply();
                        } else {
                            // Ask the user before enabling the option
                            new PremiumOfferDialog(
                                    activity,
                                    activity.getResources().getString(R.string.remove_old_messages_message),
                                    new ActionRunnable(activity, 24, null),
                                    new SaveAction(activity, 6, editor),
                                    new Callback(activity, 11)
                            ).show();
                        }
                    } else {
                        Objects.requireNonNull(sentinel);
                        editor.putBoolean("8XPQ4kM8ho", true).apply();
                    }
                } else {
                    Objects.requireNonNull(sentinel);
                    editor.putBoolean("8XPQ4kM8ho", false).apply();
                }
                // This runs on every change of the third option, including before the user answers
                // the dialog, since show() returns at once.
                activity.updateDependentViews();
            }
        }
    }
}

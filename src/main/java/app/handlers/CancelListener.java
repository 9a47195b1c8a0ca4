/*
 * Reacts to a dialog being cancelled by casting owner to the type its kind needs and running one
 * cancel path. The paths are: recreating the setting screen, finishing the activity behind a
 * ConfirmDialog's presenter, notifying a PremiumOfferDialog's done callback, or raising a stored
 * counter by one and finishing the activity. Kinds 3 and 4 raise the same key from two dialog
 * types, and any other kind raises a separate key. An owner of the wrong type fails with
 * ClassCastException at the first cast.
 */
package app.handlers;

import app.config.ConfigKeys;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;

import app.dialog.ConfirmDialog;
import app.dialog.PremiumOfferDialog;
import app.dialog.PurchaseDialog;
import app.dialog.TaskCallback;

import quavotro.unseen.hidelastseen.ui.activities.MainActivity;
import quavotro.unseen.hidelastseen.ui.activities.SettingActivity;

import java.util.Objects;

/**
 * The owner's type must match the kind: SettingActivity for 0, ConfirmDialog for 1,
 * PremiumOfferDialog for 2 and 3, and PurchaseDialog otherwise.
 */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final Object owner;
    public final int kind;

    public CancelListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (kind) {
            case 0 -> {
                var activity = (SettingActivity) owner;
                activity.recreate();
                MainActivity.recreateNeeded = true;
            }
            case 1 -> {
                var dialog1 = (ConfirmDialog) owner;
                // With no presenter, the cancel does nothing.
                if (dialog1.presenter != null) {
                    dialog1.presenter.activity.finish();
                }
            }
            case 2 -> {
                var dialog2 = (PremiumOfferDialog) owner;
                // onDone is read as a TaskCallback here but as a SharedPreferences.Editor for kind
                // 3, so what it holds must suit the kind it is paired with; null means there is
                // nothing to notify.
                var callback = (TaskCallback) dialog2.onDone;
                if (callback != null) {
                    callback.notifyDone();
                }
            }
            case 3 -> {
                var dialog3 = (PremiumOfferDialog) owner;
                // A null adConfig throws NullPointerException before the counter changes. The
                // counter defaults to 0, so the first cancel stores 1. apply() updates the
                // in-memory value at once and writes it to disk later.
                Objects.requireNonNull((ConfigKeys) dialog3.adConfig);
                // Count the dismissal before closing
                var count = ((SharedPreferences) dialog3.adController).getInt("OTqOEjx9zR", 0);
                ((SharedPreferences.Editor) dialog3.onDone).putInt("OTqOEjx9zR", ++count)
                        .apply();
                ((Handler) dialog3.handler).removeCallbacksAndMessages(null);
                ((MainActivity) dialog3.activity).finish();
            }
            case 4 -> {
                var dialog4 = (PurchaseDialog) owner;
                Objects.requireNonNull(dialog4.adConfig);
                var count = dialog4.preferences.getInt("OTqOEjx9zR", 0);
                dialog4.preferencesEditor.putInt("OTqOEjx9zR", ++count)
                        .apply();
                dialog4.activity.finish();
            }
            default -> {
                var dialog5 = (PurchaseDialog) owner;
                Objects.requireNonNull(dialog5.adConfig);
                var count = dialog5.preferences.getInt("VwFSh84MFu", 0);
                dialog5.preferencesEditor.putInt("VwFSh84MFu", ++count)
                        .apply();
                dialog5.activity.finish();
            }
        }
    }
}

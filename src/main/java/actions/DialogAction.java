/*
 * On confirm, the app opens the platform's notification-listener settings screen by action string
 * from the given MainActivity.
 */
package actions;

import android.content.Intent;

import app.dialog.ConfirmCallback;

import quavotro.unseen.hidelastseen.ui.activities.MainActivity;

/**
 * Kind 16 is the confirm button of the notification-access dialog: it opens the system screen
 * where the app is given access.
 */
public final class DialogAction implements ConfirmCallback {
    public final MainActivity activity;
    public final int kind;

    public DialogAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void confirm() {
        // The string is the value of Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS. If no
        // activity handles it, startActivity throws ActivityNotFoundException.
        this.activity.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
    }
}

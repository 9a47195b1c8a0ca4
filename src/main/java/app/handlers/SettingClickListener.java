/*
 * Maps taps on settings rows by a fixed action code: 0 opens SelectBkActivity, 1 shows a
 * LanguageDialog, and 2, 3 and any other value invert the first, second and third switch.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import quavotro.unseen.hidelastseen.ui.activities.SelectBkActivity;
import quavotro.unseen.hidelastseen.ui.activities.SettingActivity;

import app.dialog.LanguageDialog;

public final class SettingClickListener implements View.OnClickListener {
    public final int action;
    public final SettingActivity activity;

    public SettingClickListener(
            SettingActivity activity,
            int action
    ) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v1) {
        switch (action) {
            case 0 -> {
                var intent = new Intent(activity, SelectBkActivity.class);
                activity.startActivity(intent);
            }
            case 1 -> {
                var dialog = new LanguageDialog(activity);
                // Cancelling the language dialog goes through CancelListener kind 0, which
                // recreates this activity and sets MainActivity.recreateNeeded.
                dialog.setOnCancelListener(new CancelListener(activity, 0));
                dialog.show();
            }
            // Inverting through setChecked makes a row tap act like a tap on the switch, so a
            // checked-change listener attached to it also fires.
            case 2 -> activity.binding.firstSwitch.setChecked(!activity.binding.firstSwitch.isChecked());
            case 3 -> activity.binding.secondSwitch.setChecked(!activity.binding.secondSwitch.isChecked());
            default -> activity.binding.thirdSwitch.setChecked(!activity.binding.thirdSwitch.isChecked());
        }
    }
}

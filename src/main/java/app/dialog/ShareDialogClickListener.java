/*
 * Handles the share dialog's buttons by action code. Code 0 opens a system chooser to share a text
 * message with the app's store listing address, stores a value in the dialog's preferences and
 * dismisses. Every other code cancels the dialog.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.ui.activities.MainActivity;

import java.util.Objects;

public final class ShareDialogClickListener implements View.OnClickListener {

    public final int action;
    public final PurchaseDialog dialog;

    public ShareDialogClickListener(PurchaseDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PurchaseDialog dialog = this.dialog;
       switch (action) {
           case 0:
               // Share the store link of the app, then remember that it was shared
               MainActivity activity = dialog.activity;
               String string = activity.getResources().getString(R.string.share_message);
               // The address is built from the running package name, so it follows whatever
               // application id the app is installed under.
               String m = string + " https://play.google.com/store/apps/details?id=" + activity.getPackageName();
               Intent intent = new Intent("android.intent.action.SEND");
               intent.setType("text/plain");
               intent.putExtra("android.intent.extra.TEXT", m);
               activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.share_title)));

               Objects.requireNonNull(dialog.adConfig);
               int currentValue = 5;
               // Writes the fixed value 5, not an increment, so sharing again leaves the same
               // stored value. The chooser is only started here, so the value is stored whether or
               // not a share is completed.
               dialog.preferencesEditor.putInt("VwFSh84MFu", currentValue).apply();
               dialog.dismiss();
               break;
           default:
               dialog.cancel();
       }
    }
}

/*
 * Handles clicks on the three ChatOptionsDialog frames, choosing the action by kind. Kind 0 sends
 * the text through a system share chooser, kind 1 replaces the options dialog with a delete
 * ConfirmDialog, and any other kind copies the text to the clipboard. Each path dismisses the
 * options dialog, but only the delete path does so before doing its work.
 */
package app.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.actions.ConfirmAction;
import base.BaseActivity;
import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.ui.activities.ChatActivity;

public final class ChatOptionsListener implements View.OnClickListener {
    public final ChatOptionsDialog dialog;
    public final int kind;

    public ChatOptionsListener(ChatOptionsDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ChatOptionsDialog dialog = this.dialog;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, dialog.text);
                ChatActivity activity = dialog.activity;
                // Wrapping the intent in a chooser makes the system show the share_via title above
                // a list of targets.
                activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.share_via)));
                dialog.dismiss();
                break;
            }
            case 1: {
                ChatOptionsDialog dialog = this.dialog;
                // Dismissed first so the confirm dialog replaces it on screen. The dismissed
                // dialog object is still handed to ConfirmAction, so its fields stay reachable.
                dialog.dismiss();
                BaseActivity activity = dialog.activity;
                // The message joins delete_warning_message_1, a literal 1 and
                // delete_warning_message_noti with spaces. Confirm runs ConfirmAction kind 17, and
                // No cancels.
                ConfirmDialog dlg = new ConfirmDialog(activity,
                        activity.getResources().getString(R.string.delete_notification),
                        activity.getResources().getString(R.string.delete_warning_message_1) + " 1 " + activity.getResources().getString(R.string.delete_warning_message_noti),
                        activity.getResources().getString(R.string.delete_dialog_button_confirm),
                        activity.getResources().getString(android.R.string.no),
                        new ConfirmAction(dialog, 17));
                dlg.show();
                break;
            }
            default: {
                ChatOptionsDialog dialog = this.dialog;
                ChatActivity activity = dialog.activity;
                ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(activity.getResources().getString(R.string.delete_warning_message_noti), dialog.text);
                // getSystemService can return null, in which case the copy is skipped but the
                // dialog still closes.
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(clipData);
                }
                dialog.dismiss();
                break;
            }
        }
    }
}

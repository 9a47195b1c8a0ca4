/*
 * Shows a card dialog of three actions on one chat message's text: share, delete and copy.
 * onCreate inflates dialog_chat_options and looks up the copy, delete and share frames in that
 * order. Only when all three exist does it clear the window background and give each frame a
 * ChatOptionsListener whose kind picks the action. The listener reads activity and text back from
 * this dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;

import app.apps.MessageListAdapter;
import app.notification.NotificationStore;
import app.viewutil.ViewFinder;
import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.ui.activities.ChatActivity;

/*
    dialog shown in chat activity,
    options include copying the text, deleting it, and sharing the text
 */

public final class ChatOptionsDialog extends Dialog {

    public final ChatActivity activity;
    /**
     * Message text that the listener shares or copies to the clipboard.
     */
    public final String text;
    public final String title;
    public final int id;
    public final MessageListAdapter onSelected;
    public final NotificationStore cache = new NotificationStore();
    public final int mode;

    public ChatOptionsDialog(ChatActivity activity, String text, String title, int id,
                             MessageListAdapter onSelected, int mode) {
        super(activity);
        this.activity = activity;
        this.text = text;
        this.id = id;
        this.title = title;
        this.onSelected = onSelected;
        this.mode = mode;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_chat_options);
        View root = findViewById(R.id.dialog_card);
        // The cast requires dialog_card to be a MaterialCardView, else onCreate fails with
        // ClassCastException.
        MaterialCardView card = (MaterialCardView) root;
        // Holds the id being looked up, and each successful lookup advances it. On fall-through it
        // names the first absent frame, e.g. frame_share when copy and delete were found.
        int missingId = R.id.frame_copy;
        final FrameLayout btnCopy = (FrameLayout) ViewFinder.findChildViewById(root, R.id.frame_copy);
        if (btnCopy != null) {
            missingId = R.id.frame_delete;
            final FrameLayout btnDelete = (FrameLayout) ViewFinder.findChildViewById(root, R.id.frame_delete);
            if (btnDelete != null) {
                missingId = R.id.frame_share;
                final FrameLayout btnShare = (FrameLayout) ViewFinder.findChildViewById(root, R.id.frame_share);
                if (btnShare != null) {
                    Window window = getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    // These kinds must match ChatOptionsListener's switch: 0 shares, 1 deletes,
                    // and any other value, here 2, copies.
                    btnShare.setOnClickListener(new ChatOptionsListener(this, 0));
                    btnDelete.setOnClickListener(new ChatOptionsListener(this, 1));
                    btnCopy.setOnClickListener(new ChatOptionsListener(this, 2));
                    return;
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Click listener for message rows of MessageListAdapter. Kind 0 toggles the row in selection mode
 * and otherwise opens ChatOptionsDialog for the message. Any other kind acts only in selection
 * mode, so a normal tap on that row does nothing. After each toggle, backActivity refreshes its
 * selected count.
 */
package app.apps;

import android.view.View;

import app.dialog.ChatOptionsDialog;
import app.holders.AppDetails;
import app.holders.ChatViewHolder;

import quavotro.unseen.hidelastseen.ui.activities.ChatActivity;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final MessageListAdapter loader;
    public final AppDetails item;
    public final ChatViewHolder holder;

    public ItemClickListener(MessageListAdapter loader, AppDetails item, ChatViewHolder holder, int kind) {
        this.kind = kind;
        this.loader = loader;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MessageListAdapter loader = this.loader;
                boolean selectionMode = loader.selectionMode;
                AppDetails item = this.item;
                ChatViewHolder holder = this.holder;
                if (selectionMode) {
                    loader.toggleSelection(item, holder.getBindingAdapterPosition());
                    loader.backActivity.updateCount();
                    return;
                } else {
                    String text = item.text;
                    String string = MessageListAdapter.chatId;
                    int i = item.id;
                    // The position is read at click time, so it reflects the row's current slot
                    // after earlier inserts or removals.
                    int position = holder.getBindingAdapterPosition();
                    ChatActivity chatActivity = loader.activity;
                    // The dialog receives the message text, the shared static chatId, the message
                    // id, the adapter and the row position.
                    new ChatOptionsDialog(chatActivity, text, string, i, loader, position).show();
                    return;
                }
            default:
                MessageListAdapter loader2 = this.loader;
                if (loader2.selectionMode) {
                    int clickedPosition = this.holder.getBindingAdapterPosition();
                    loader2.toggleSelection(this.item, clickedPosition);
                    loader2.backActivity.updateCount();
                    return;
                }
                return;
        }
    }
}

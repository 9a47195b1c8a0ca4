/*
 * confirm dispatches on kind, and each branch casts the stored target to the type its kind
 * requires. The real work is queued on NotificationStore.executor instead of being done inline.
 */
package app.actions;

import java.util.ArrayList;

import app.apps.MessageListAdapter;
import app.apps.MessageLoadTask;
import app.dialog.ChatOptionsDialog;
import app.dialog.ConfirmCallback;
import app.notification.NotificationStore;
import app.task.ActionRunnable;

import quavotro.unseen.hidelastseen.ui.activities.ChatActivity;

/**
 * Confirmed chat actions. Kind 15 (target a ChatActivity) loads every remaining message and
 * scrolls to the last one; kind 17 (target a ChatOptionsDialog) deletes that dialog's message.
 */
public final class ConfirmAction implements ConfirmCallback {
    public final Object dialog;
    public final int kind;

    public ConfirmAction(Object dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void confirm() {
        switch (this.kind) {
            case 15: {
                MessageListAdapter adapter = ((ChatActivity) this.dialog).controller;
                // The refresh is scheduled on the adapter first, and the load itself is handed to
                // the shared executor as MessageLoadTask 9.
                adapter.scheduleRefresh();
                NotificationStore.executor.execute(new MessageLoadTask(adapter, 9));
                return;
            }
            // Every kind other than 15 ends up here, so the target must then be a
            // ChatOptionsDialog or the cast throws ClassCastException.
            default: {
                // The dialog's single id is wrapped in a list for ActionRunnable 16, which
                // receives this action together with the ids.
                ArrayList ids = new ArrayList();
                ids.add(((ChatOptionsDialog) this.dialog).id);
                NotificationStore.executor.execute(new ActionRunnable(this, 16, ids));
                return;
            }
        }
    }
}

/*
 * The action gathers the ids of the adapter's selected rows, queues the store deletion, and then
 * updates the visible list and the selection state of the chat screen's controller.
 */
package app.actions;

import java.util.ArrayList;

import app.apps.MessageListAdapter;
import app.background.tasks.MultiTask;
import app.dialog.ConfirmCallback;
import app.holders.AppDetails;
import app.notification.NotificationStore;

import quavotro.unseen.hidelastseen.ui.activities.ChatActivity;

/**
 * Kind 15 deletes the selected messages of the chat: the rows go from the list at once and from
 * the store on its executor (MultiTask 8).
 */
public final class DeleteSelectedAction implements ConfirmCallback {
    public final ChatActivity activity;
    public final int kind;

    public DeleteSelectedAction(ChatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void confirm() {
        ChatActivity chatActivity = this.activity;
        MessageListAdapter adapter = chatActivity.controller;
        ArrayList selected = adapter.getSelectedItems();
        ArrayList ids = new ArrayList();
        // ids is built in the same order as selected, so ids.get(i) belongs to selected.get(i). An
        // empty selection queues the task with two empty lists.
        for (int i = 0; i < selected.size(); i++) {
            ids.add(((AppDetails) selected.get(i)).id);
        }
        // The task is queued before the rows are removed, and it is handed the selected list
        // itself.
        NotificationStore.executor.execute(new MultiTask(adapter, selected, ids, 8));
        // removeAll changes only items; the selected list passed to the task keeps its entries.
        adapter.items.removeAll(selected);
        adapter.clearSelection();
        // This is called last so that it sees items after the removal.
        chatActivity.refreshEmptyView();
    }
}

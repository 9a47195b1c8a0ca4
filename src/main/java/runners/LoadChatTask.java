/*
 * Prepares a chat's first page on a worker thread: run counts all and unread rows of chatId, works
 * out a window around the first unread row, writes the total and window bounds into the adapter,
 * adds those rows to its items, then hands adapter and callback to ActionRunnable on the UI
 * thread.
 */
package runners;

import app.apps.MessageListAdapter;
import app.notification.NotificationStore;
import app.task.ActionRunnable;

import callbacks.Callback;

import quavotro.unseen.hidelastseen.ui.activities.ChatActivity;

/**
 * Kind 3 loads the chat's first page off the UI thread: up to 20 rows before the first unread one
 * and up to 20 from it (unread rows are the newest). ActionRunnable 13 then shows them.
 */
public final class LoadChatTask implements Runnable {
    public final MessageListAdapter adapter;
    public final String chatId;
    public final ChatActivity activity;
    public final Callback callback;
    public final int kind;

    public LoadChatTask(MessageListAdapter adapter, String chatId, ChatActivity activity, Callback callback, int kind) {
        this.adapter = adapter;
        this.chatId = chatId;
        this.activity = activity;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        int total = NotificationStore.countRows(this.chatId);
        int firstUnread = total - NotificationStore.countUnreadRows(this.chatId);
        // For example 100 rows with 30 unread load rows 50 to 89, leaving 50 older rows pending.
        adapter.totalSize = total;
        adapter.pendingPosition = Math.max(firstUnread - 20, 0);
        // With no unread rows, 10 rows give a window from 0 to 10, so every row loads; an empty
        // chat asks for zero rows.
        adapter.lastCount = Math.min(firstUnread + 20, total);
        adapter.items.addAll(NotificationStore.getPaggedList(adapter.pendingPosition,
                adapter.lastCount - adapter.pendingPosition, this.chatId));
        this.activity.runOnUiThread(new ActionRunnable(adapter, 13, this.callback));
    }
}

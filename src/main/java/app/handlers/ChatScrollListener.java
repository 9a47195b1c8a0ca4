/*
 * On each call of b, the visible range of the chat list is stored on ChatActivity. The jump button
 * is shown unless the last item is visible, and load or update tasks are queued on
 * NotificationStore.executor. The static startupDone is set true while the last item is visible
 * and false otherwise. On downward scrolls the first visible position is compared with
 * lastPosition, the only state this listener keeps.
 */
package app.handlers;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.apps.MessageListAdapter;
import app.apps.MessageLoadTask;
import app.apps.MessageUpdateTask;
import app.notification.NotificationStore;

import quavotro.unseen.hidelastseen.ui.activities.ChatActivity;

import y0.G_2;

/**
 * Scroll listener for the chat list: tracks the visible range, toggles the
 * scroll button and triggers further loading near the end of the list.
 */
public final class ChatScrollListener extends G_2 {

    /**
     * First visible position from the previous downward scroll, and 0 before any.
     */
    public int lastPosition;
    public final ChatActivity       chatActivity;
    public final LinearLayoutManager layoutManager;

    public ChatScrollListener(
            ChatActivity       chatActivity,
            LinearLayoutManager layoutManager) {
        this.chatActivity  = chatActivity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void b(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager manager = layoutManager;
        int itemCount = manager.getItemCount();
        int firstVisible = manager.findFirstVisibleItemPosition();
        ChatActivity chatActivity = this.chatActivity;
        // maxCount receives the first visible position and minCount the last; the end-of-list tests
        // below compare minCount with the item count.
        chatActivity.maxCount = firstVisible;
        chatActivity.minCount = manager.findLastVisibleItemPosition();
        // With 50 items this holds once the last visible position reaches 49, and with no items it
        // always holds.
        if (chatActivity.minCount >= itemCount - 1) {
            // The type 8 load is queued only when the button goes from shown to hidden, not on
            // every scroll that stays at the end.
            if (chatActivity.binding.floatingButton.isShown()) {
                chatActivity.binding.floatingButton.hide();
                MessageListAdapter adapter2 = chatActivity.controller;
                NotificationStore.executor
                        .execute(new MessageLoadTask(adapter2, 8));
            }
            ChatActivity.startupDone = true;
        } else {
            if (!chatActivity.binding.floatingButton.isShown()) {
                chatActivity.binding.floatingButton.show();
            }
            ChatActivity.startupDone = false;
        }
        if (dy > 0) {
            ChatActivity chatActivity2 = this.chatActivity;
            // An update for the old position is queued only when the first visible row has moved
            // past it, and then lastPosition takes the new value.
            if (chatActivity2.maxCount > lastPosition) {
                NotificationStore.executor
                        .execute(new MessageUpdateTask(chatActivity2.controller, lastPosition, 6));
            }
            ChatActivity chatActivity3 = this.chatActivity;
            lastPosition = chatActivity3.maxCount;
            // Within five rows of the end, for example a last visible position of 45 or more with
            // 50 items, a further load is queued on each downward scroll, so several may queue up.
            if (chatActivity3.minCount >= itemCount - 5) {
                MessageListAdapter adapter4 = chatActivity3.controller;
                adapter4.scheduleRefresh();
                NotificationStore.executor.execute(new MessageLoadTask(adapter4, 0));
            }
        } else if (chatActivity.maxCount <= 4) {
            chatActivity.controller.refreshItem(20);
        }
    }
}

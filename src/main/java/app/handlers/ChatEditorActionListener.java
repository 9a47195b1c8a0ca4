/*
 * Starts a new message search when the keyboard's search action fires. It resets the adapter's
 * search state, queues a search task with the typed query and re-enables the down button.
 * Returning true consumes the action, while any other action returns false and is left to default
 * handling.
 */
package app.handlers;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.apps.MessageListAdapter;
import app.notification.NotificationStore;
import app.task.ActionRunnable;

import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.ui.activities.ChatActivity;

/**
 * Starts a new message search when the IME search action is pressed in ChatActivity.
 */
public final class ChatEditorActionListener implements TextView.OnEditorActionListener {

    public final ChatActivity chatActivity;

    public ChatEditorActionListener(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        ChatActivity chatActivity = this.chatActivity;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            MessageListAdapter adapter     = chatActivity.controller;
            adapter.finishLoading();
            // Old match positions are dropped and mode goes back to 1, so the search buttons start
            // from the last entry of the new results.
            adapter.pendingItems.clear();

            adapter.searching   = false;
            adapter.searchQuery = "";
            adapter.mode        = 1;
            MessageListAdapter adapter2 = chatActivity.controller;
            String query = String.valueOf(chatActivity.binding.searchInput.getText());
            adapter2.scheduleRefresh();
            // The query is read here on the listener's thread and handed to a task of type 12 that
            // runs on the executor.
            NotificationStore.executor.execute(new ActionRunnable(adapter2, 12, query));
            chatActivity.binding.searchDownButton.setEnabled(true);
            chatActivity.binding.searchDownIcon.setBackgroundResource(R.drawable.ic_arrow_down);
            return true;
        }
        return false;
    }
}

/*
 * Runnable with ten behaviours chosen by kind, all acting on one MessageListAdapter's paging
 * state. lastCount is how many stored messages are loaded, totalSize how many exist for the static
 * chatId, and items is the loaded list. Kinds 0, 1, 5, 8 and the default read or write through
 * NotificationStore, and some then post UI follow-ups through activity.runOnUiThread. When every
 * row is loaded, a new message runs kind 5, then kind 6, which once startupDone is set posts kind
 * 7 to the RecyclerView; kind 7 scrolls and sends a MessageUpdateTask to
 * NotificationStore.executor that marks the row read.
 */
package app.apps;

import android.app.Activity;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.background.AudioPlayer;
import app.events.BackgroundTask;
import app.holders.AppDetails;
import app.notification.NotificationStore;

import quavotro.unseen.hidelastseen.ui.activities.ChatActivity;

import java.util.ArrayList;

import views.LoadingOverlay;

public final class MessageLoadTask implements Runnable {
    public final int kind;
    public final MessageListAdapter loader;

    public MessageLoadTask(MessageListAdapter loader, int kind) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MessageListAdapter loader = this.loader;
                int pageSize = 0;
                // Once lastCount reaches totalSize nothing is fetched and pageSize stays 0, but
                // the UI task is still posted, so finishLoading runs either way.
                if (loader.lastCount < loader.totalSize) {
                    // load at most 20 newer messages per page
                    pageSize = Math.min(loader.totalSize - loader.lastCount, 20);
                    // For example, totalSize 45 and lastCount 40 give pageSize 5: five rows from
                    // offset 40 are appended at the end of items, and lastCount becomes 45.
                    ArrayList pageItems = loader.items;
                    int start = pageItems.size();
                    String chat = MessageListAdapter.chatId;
                    int offset = loader.lastCount;
                    loader.store.getClass();
                    pageItems.addAll(start, NotificationStore.getPaggedList(offset, pageSize, chat));
                    loader.lastCount += pageSize;
                }
                Activity pageActivity = loader.activity;
                if (pageActivity != null) {
                    // pageSize tells MessageUpdateTask how many rows were just added at the end of
                    // items.
                    pageActivity.runOnUiThread(new MessageUpdateTask(loader, pageSize, 0));
                }
                return;
            case 1:
                String string = MessageListAdapter.chatId;
                MessageListAdapter loader2 = this.loader;
                loader2.store.getClass();
                // totalSize is recounted after the delete; items and lastCount are left unchanged
                // here.
                NotificationStore.DeleteAll(string);
                loader2.totalSize = NotificationStore.countRows(MessageListAdapter.chatId);
                return;
            case 2:
                MessageListAdapter loader3 = this.loader;
                LoadingOverlay loading = loader3.loadingView;
                if (!loading.w) {
                    loader3.recyclerView.setVisibility(View.INVISIBLE);
                    loading.b();
                    return;
                }
                return;
            case 3:
                this.loader.finishLoading();
                return;
            case 4:
                // matchCount is used directly as the row index to scroll to.
                this.loader.recyclerView.scrollToPosition(this.loader.matchCount);
                return;
            case 5:
                MessageListAdapter loader4 = this.loader;
                // The newest row is appended only when every row is already loaded; otherwise it is
                // only counted, and a later page picks it up. When appended, both counters step up
                // together so they stay equal.
                if (loader4.lastCount >= loader4.totalSize) {
                    String string2 = MessageListAdapter.chatId;
                    loader4.store.getClass();
                    AppDetails latest = NotificationStore.getTopListData(string2);
                    loader4.items.add(latest);
                    loader4.lastCount++;
                    loader4.totalSize++;
                    Activity activity = loader4.activity;
                    if (activity != null) {
                        activity.runOnUiThread(new MessageLoadTask(loader4, 6));
                    }
                } else {
                    loader4.totalSize++;
                }
                // BackgroundTask(4) is posted half a second later on uiHandler, whichever branch
                // ran.
                loader4.uiHandler.postDelayed(new BackgroundTask(4), 500L);
                return;
            case 6:
                MessageListAdapter loader5 = this.loader;
                // The appended row is the last one, so only that index is notified; for example,
                // 12 items notify index 11.
                int size = loader5.items.size() - 1;
                loader5.notifyItemRangeInserted(size, 1);
                // The scroll and read mark run only once ChatActivity.startupDone is true; the
                // empty view refresh and the player check run every time.
                if (ChatActivity.startupDone) {
                    MessageLoadTask task = new MessageLoadTask(loader5, 7);
                    loader5.recyclerView.post(task);
                }
                loader5.actionHost.refreshEmptyView();
                AudioPlayer audioPlayer = loader5.audioPlayer;
                MediaPlayer player = audioPlayer.mediaPlayer;
                // The player is started only when it was prepared and is not already playing.
                if (!player.isPlaying() && audioPlayer.prepared) {
                    player.start();
                    return;
                }
                return;
            case 7:
                MessageListAdapter loader6 = this.loader;
                int size2 = loader6.items.size() - 1;
                RecyclerView recyclerView = loader6.recyclerView;
                recyclerView.smoothScrollToPosition(size2);
                // The last row's index goes to the executor, where MessageUpdateTask's default
                // kind marks that message read.
                NotificationStore.executor.execute(new MessageUpdateTask(loader6, loader6.items.size() - 1, 6));
                return;
            case 8:
                String string3 = MessageListAdapter.chatId;
                this.loader.store.getClass();
                SQLiteDatabase db = NotificationStore.getDatabase();
                // The table name is chatId with every dot removed, the same rule MessageUpdateTask
                // uses.
                String replace = string3.replace(".", "");
                ContentValues values = new ContentValues();
                values.put("ISREAD", 1);
                db.beginTransaction();
                try {
                    // A null where clause marks every row of the chat's table read in one
                    // transaction.
                    db.update(replace, values, null, null);
                    db.setTransactionSuccessful();
                    return;
                } finally {
                    db.endTransaction();
                    NotificationStore.closeDatabase(db);
                }
            default:
                MessageListAdapter loader7 = this.loader;
                int remaining = 0;
                // Unlike kind 0, this loads all remaining rows in one call; for example, lastCount
                // 40 and totalSize 130 fetch 90 rows, and the UI task then scrolls to the end.
                if (loader7.lastCount < loader7.totalSize) {
                    remaining = loader7.totalSize - loader7.lastCount;
                    ArrayList arrayList = loader7.items;
                    int size3 = arrayList.size();
                    String string4 = MessageListAdapter.chatId;
                    int i2 = loader7.lastCount;
                    loader7.store.getClass();
                    arrayList.addAll(size3, NotificationStore.getPaggedList(i2, remaining, string4));
                    loader7.lastCount += remaining;
                }
                Activity activity2 = loader7.activity;
                if (activity2 != null) {
                    activity2.runOnUiThread(new MessageUpdateTask(loader7, remaining, 1));
                    return;
                }
                return;
        }
    }
}

/*
 * Companion to MessageLoadTask, also switching on kind, in which position is a row index or a row
 * count depending on kind. Kinds 0, 1, 2 and 5 turn changes already made to items into
 * RecyclerView notifications. Kinds 0 and 1 expect the new rows at the end and kind 2 expects them
 * at the start. Kinds 3 and 4 change items from the database and post kind 2 or kind 5 through
 * runOnUiThread. The default kind marks one message read in its chat table.
 */
package app.apps;

import android.app.Activity;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.holders.AppDetails;
import app.notification.NotificationStore;

import java.util.ArrayList;

public final class MessageUpdateTask implements Runnable {
    public final int kind;
    public final MessageListAdapter loader;
    public final int position;

    public MessageUpdateTask(MessageListAdapter loader, int position, int kind) {
        this.kind = kind;
        this.loader = loader;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MessageListAdapter loader = this.loader;
                // position is the number of rows appended, so the first new index is size minus
                // that count; for example, 25 items after adding 5 notify indices 20 to 24.
                int sizeBefore = loader.items.size() - this.position;
                loader.notifyItemRangeInserted(sizeBefore, this.position);
                loader.finishLoading();
                return;
            case 1:
                MessageListAdapter loader2 = this.loader;
                ArrayList arrayList = loader2.items;
                int sizeBefore2 = arrayList.size() - this.position;
                loader2.notifyItemRangeInserted(sizeBefore2, this.position);
                // After the append, the list scrolls to the last index so the newest row is shown.
                loader2.recyclerView.scrollToPosition(arrayList.size() - 1);
                loader2.finishLoading();
                return;
            case 2:
                MessageListAdapter loader3 = this.loader;
                // Rows added at the front always start at index 0.
                loader3.notifyItemRangeInserted(0, this.position);
                loader3.finishLoading();
                return;
            case 3:
                MessageListAdapter loader4 = this.loader;
                int count = 0;
                int pending = loader4.pendingPosition;
                // pendingPosition counts older rows not yet loaded, and each call takes at most
                // position of them, working backwards; for example, pendingPosition 50 and
                // position 20 fetch 20 rows from offset 30 and leave pendingPosition at 30.
                if (pending > 0) {
                    count = Math.min(pending, this.position);
                    int start = loader4.pendingPosition -= count;
                    ArrayList items = loader4.items;
                    String chat = MessageListAdapter.chatId;
                    loader4.store.getClass();
                    // Inserted at index 0 so the older messages sit above the ones already loaded.
                    items.addAll(0, NotificationStore.getPaggedList(start, count, chat));
                }
                Activity activity = loader4.activity;
                if (activity != null) {
                    activity.runOnUiThread(new MessageUpdateTask(loader4, count, 2));
                    return;
                }
                return;
            case 4:
                MessageListAdapter loader6 = this.loader;
                loader6.store.getClass();
                loader6.totalSize = NotificationStore.countRows(MessageListAdapter.chatId);
                // totalSize comes from a fresh count, while lastCount steps down by one to match
                // the single row removed by index.
                loader6.items.remove(this.position);
                loader6.lastCount--;
                Activity activity2 = loader6.activity;
                if (activity2 != null) {
                    activity2.runOnUiThread(new MessageUpdateTask(loader6, this.position, 5));
                    return;
                }
                return;
            case 5:
                MessageListAdapter loader7 = this.loader;
                loader7.notifyItemRemoved(this.position);
                loader7.actionHost.refreshEmptyView();
                return;
            default:
                MessageListAdapter loader8 = this.loader;
                // position must be a valid index into items, or get throws before any database
                // work.
                AppDetails appDetails = (AppDetails) loader8.items.get(this.position);
                // Rows already marked read, with read equal to 1, skip the database write.
                if (appDetails.read != 1) {
                    String string = MessageListAdapter.chatId;
                    int i = appDetails.id;
                    loader8.store.getClass();
                    SQLiteDatabase db = NotificationStore.getDatabase();
                    String replace = string.replace(".", "");
                    ContentValues values = new ContentValues();
                    values.put("ISREAD", 1);
                    db.beginTransaction();
                    try {
                        // Only the row whose ID equals this message's id is updated, inside a
                        // transaction that is ended and closed in finally.
                        db.update(replace, values, "ID = ?", new String[]{String.valueOf(i)});
                        db.setTransactionSuccessful();
                        return;
                    } finally {
                        db.endTransaction();
                        NotificationStore.closeDatabase(db);
                    }
                }
                return;
        }
    }
}

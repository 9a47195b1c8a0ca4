/*
 * Lists the messages of one chat, held as AppDetails in items, and supports search highlighting,
 * multi-selection and sharing. The constructor stores the chat id in a static field and posts a
 * delayed MessageLoadTask through scheduleRefresh. It also queues a LoadChatTask on
 * NotificationStore's executor and prepares a MediaPlayer for the new_message sound. Binding fills
 * sender, text and time, loads avatars on a scheduled thread pool, and attaches click and
 * long-click listeners. Selection lives in each entry's selected flag, so getSelectedItems,
 * getSelectedCount and buildShareText all scan items.
 */
package app.apps;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.ui.activities.ChatActivity;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import recycler.ViewHolder;
import recycler.ListAdapter2;
import callbacks.Callback;
import cache.ImageLruCache;
import app.notification.NotificationStore;
import app.background.AudioPlayer;
import app.background.tasks.MultiTask;
import app.crash.CrashReporter;
import runners.LoadChatTask;
import app.holders.ChatViewHolder;
import app.holders.AppDetails;
import views.LoadingOverlay;

public final class MessageListAdapter extends ListAdapter2 {
    public int pendingPosition;
    public final Handler uiHandler;
    public boolean selectionMode;
    public final LoadingOverlay loadingView;
    public final LayoutInflater inflater;
    /**
     * scheduleRefresh and finishLoading remove every callback queued here, so anything else posted
     * to this handler is dropped by those calls.
     */
    public final Handler mainHandler;
    /**
     * Static, so each new adapter overwrites it and all code sees the id of the most recently
     * created one.
     */
    public static String chatId;
    public static boolean active;
    public int mode;
    public final RecyclerView recyclerView;
    public final Bitmap placeholderImage;
    public final ChatActivity dataActivity;
    public final ChatActivity selectionHost;
    public final ChatActivity backActivity;
    public final ChatActivity actionHost;
    public final AudioPlayer audioPlayer;
    public final ScheduledExecutorService scheduler;
    public final ArrayList items;
    public final ArrayList pendingItems;
    /**
     * While searching is set, onBindViewHolder matches searchQuery against lower-cased sender and
     * text, so only a lower-case query can match letters that are upper case in the message.
     */
    public boolean searching;
    public int lastCount;
    public String searchQuery;
    public int matchCount, totalSize;
    public final ChatActivity activity;
    public final ImageLruCache thumbnailCache;
    public final NotificationStore audioCache;
    public final NotificationStore store;
    public MessageListAdapter(
            ChatActivity chatActivity,
            String chatId_,
            RecyclerView recyclerView,
            ChatActivity dataActivity,
            ChatActivity backActivity,
            ChatActivity selectionHost,
            ChatActivity actionHost,
            Bitmap placeholderImage,
            FrameLayout buttonOverlay,
            Callback notificationListener) {
        this.items = new ArrayList();
        this.thumbnailCache = new ImageLruCache(8);
        this.audioCache = new NotificationStore(10);
        this.store = new NotificationStore();
        this.mode = 1;
        this.pendingItems = new ArrayList();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.uiHandler = new Handler(Looper.getMainLooper());
        // Pool size is half the processor count, rounded down, so a single-processor device passes
        // 0.
        this.scheduler = Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors() / 2);
        this.inflater = LayoutInflater.from(chatActivity);
        this.activity = chatActivity;
        this.loadingView = new LoadingOverlay(chatActivity, buttonOverlay, chatActivity.getResources().getString(R.string.loading));
        MessageListAdapter.chatId = chatId_;
        this.dataActivity = dataActivity;
        this.backActivity = backActivity;
        this.selectionHost = selectionHost;
        this.actionHost = actionHost;
        this.placeholderImage = placeholderImage;
        this.recyclerView = recyclerView;
        // The load runs 500 ms later on the main thread, while LoadChatTask works in the
        // background.
        this.scheduleRefresh();
        NotificationStore.executor.execute(new LoadChatTask(this, chatId_, chatActivity, notificationListener, 3));

        AudioPlayer audioPlayer = new AudioPlayer();
        Resources resources = chatActivity.getResources();
        // MediaPlayer allows the descriptor to be closed once setDataSource returns, so closing it
        // at the end of this block does not affect the prepared sound.
        try (AssetFileDescriptor afd = resources.openRawResourceFd(R.raw.new_message)) {
            MediaPlayer mediaPlayer = new MediaPlayer();
            audioPlayer.mediaPlayer = mediaPlayer;
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_SYSTEM);
            mediaPlayer.setLooping(false);
            try {
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                mediaPlayer.prepare();
                audioPlayer.prepared = true;
            } catch (IOException iOException) {
                CrashReporter.getInstance().recordException(iOException);
                audioPlayer.prepared = false;
            }
        } catch (IOException iOException) {
            // A failure to open or close the descriptor is only reported, and the AudioPlayer is
            // still stored below.
            CrashReporter.getInstance().recordException(iOException);
        }
        this.audioPlayer = audioPlayer;
    }
    @Override
    public final int getItemCount() {
        return this.items.size();
    }
    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        ChatViewHolder chatViewHolder = (ChatViewHolder) viewHolder;
        AppDetails appDetails = (AppDetails) this.items.get(position);
        if (this.searching) {
            String lowerSender = appDetails.sender;
            String lowerText = appDetails.text;
            // Null or empty values are left as they are; the null checks below keep them away from
            // contains.
            if (lowerSender != null && !lowerSender.isEmpty()) {
                lowerSender = appDetails.sender.toLowerCase();
            }
            if (lowerText != null && !lowerText.isEmpty()) {
                lowerText = appDetails.text.toLowerCase();
            }
            // Highlight the first match of the search query in red
            if (appDetails.sender == null || !lowerSender.contains(this.searchQuery)) {
                if (appDetails.text == null || !lowerText.contains(this.searchQuery)) {
                    chatViewHolder.titleView.setText(appDetails.sender);
                    chatViewHolder.textView.setText(appDetails.text);
                } else {
                    int index = lowerText.indexOf(this.searchQuery);
                    SpannableString spannableString = new SpannableString(lowerText);
                    spannableString.setSpan(new BackgroundColorSpan(Color.RED), index, index + this.searchQuery.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    chatViewHolder.textView.setText(spannableString);
                    chatViewHolder.titleView.setText(appDetails.sender);
                }
            } else {
                int index = lowerSender.indexOf(this.searchQuery);
                SpannableString spannableString = new SpannableString(lowerSender);
                spannableString.setSpan(new BackgroundColorSpan(Color.RED), index, index + this.searchQuery.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                chatViewHolder.titleView.setText(spannableString);
                chatViewHolder.textView.setText(appDetails.text);
            }
        } else {
            chatViewHolder.titleView.setText(appDetails.sender);
            chatViewHolder.textView.setText(appDetails.text);
        }
        String time = " ";
        // A time of 0 shows a single space; any other value is shown as HH:mm in the default
        // locale and the device time zone.
        if (appDetails.time != 0L) {
            DateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(appDetails.time);
            time = dateFormat.format(calendar.getTime());
        }
        chatViewHolder.timeView.setText(time);
        if (appDetails.icon != null) {
            // Avatar work runs on the scheduler: the entry's icon goes with mode 6, and the shared
            // placeholderImage with mode 7.
            this.scheduler.execute(new MultiTask(this, appDetails.icon, chatViewHolder.avatarView, 6));
        } else {
            this.scheduler.execute(new MultiTask(this, this.placeholderImage, chatViewHolder.avatarView, 7));
        }
        // Content and root views each get a click and a long-click listener, told apart by the
        // last argument.
        chatViewHolder.contentView.setOnClickListener(new ItemClickListener(this, appDetails, chatViewHolder, 0));
        chatViewHolder.rootView.setOnClickListener(new ItemClickListener(this, appDetails, chatViewHolder, 1));
        chatViewHolder.contentView.setOnLongClickListener(new ItemLongClickListener(this, appDetails, chatViewHolder, 0));
        chatViewHolder.rootView.setOnLongClickListener(new ItemLongClickListener(this, appDetails, chatViewHolder, 1));
        // The background is set on every bind, because a recycled view could still carry the
        // highlight of another row.
        if (appDetails.selected) {
            chatViewHolder.rootView.setBackgroundColor(this.activity.getResources().getColor(R.color.selected_message));
        } else {
            chatViewHolder.rootView.setBackground(null);
        }
    }
    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ChatViewHolder(this.inflater.inflate(R.layout.item_message, viewGroup, false));
    }
    /**
     * Returns a new list in item order, empty when nothing is selected.
     */
    public final ArrayList getSelectedItems() {
        ArrayList items2 = new ArrayList();
        for (int i = 0; i < this.items.size(); i++) {
            AppDetails appDetails = (AppDetails) this.items.get(i);
            if (appDetails.selected) {
                items2.add(appDetails);
            }
        }
        return items2;
    }
    /**
     * Starts with a single space, then adds sender, a colon, a blank line, the text and four
     * newlines for each selected entry. A null sender or text is appended as the word null.
     */
    public final String buildShareText() {
        StringBuilder builder = new StringBuilder(" ");
        ArrayList selectedItems = new ArrayList(this.getSelectedItems());
        for (int i = 0; i < selectedItems.size(); i++) {
            builder.append(((AppDetails) selectedItems.get(i)).sender);
            builder.append(":\n\n");
            builder.append(((AppDetails) selectedItems.get(i)).text);
            builder.append("\n\n\n\n");
        }
        return builder.toString();
    }
    public final int getSelectedCount() {
        int count = 0;
        for (int i = 0; i < this.items.size(); i++) {
            if (((AppDetails) this.items.get(i)).selected) {
                count++;
            }
        }
        return count;
    }
    /**
     * Cancels the delayed MessageLoadTask and anything else queued on mainHandler; the list is
     * made visible only when the overlay's w flag is set.
     */
    public final void finishLoading() {
        this.mainHandler.removeCallbacksAndMessages(null);
        if (this.loadingView.w) {
            this.recyclerView.setVisibility(View.VISIBLE);
            this.loadingView.a();
        }
    }
    /**
     * Restarts the 500 ms load delay and queues a MessageUpdateTask for this position on
     * NotificationStore's executor.
     */
    public final void refreshItem(int position) {
        this.scheduleRefresh();
        NotificationStore.executor.execute(new MessageUpdateTask(this, position, 3));
    }
    /**
     * Does nothing outside selection mode. Otherwise it clears every flag, rebinds all rows, hides
     * the overlay and ends the mode.
     */
    public final void clearSelection() {
        if (this.selectionMode) {
            for (int i = 0; i < this.items.size(); i++) {
                ((AppDetails) this.items.get(i)).selected = false;
            }
            this.notifyDataChanged();
            this.backActivity.hideOverlay();
            this.selectionMode = false;
        }
    }
    /**
     * Each call cancels the earlier post, so calls less than 500 ms apart lead to a single
     * MessageLoadTask.
     */
    public final void scheduleRefresh() {
        this.mainHandler.removeCallbacksAndMessages(null);
        this.mainHandler.postDelayed(new MessageLoadTask(this, 2), 500);
    }
    /**
     * Only the changed row is rebound. Selection mode ends when this call deselects the last
     * selected entry, and selecting an entry here never turns the mode on.
     */
    public final void toggleSelection(AppDetails appDetails, int position) {
        appDetails.selected = !appDetails.selected;
        this.observable.notifyItemChanged(position);
        if (!appDetails.selected && this.getSelectedCount() <= 0) {
            this.backActivity.hideOverlay();
            this.selectionMode = false;
        }
    }
}

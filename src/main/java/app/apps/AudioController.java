/*
 * A voice-note list is filled from one of two sources chosen by the constructor. Every bind sets
 * the row's name, attaches play and seek listeners, and queues a duration read. The reads run on a
 * single-thread executor, so they finish one at a time in bind order and report back through
 * ProgressCallback. Null input to either constructor gives an empty list.
 */
package app.apps;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.background.tasks.MultiTask;
import app.browser.CustomTabsLauncher;
import holders.AudioViewHolder;

import quavotro.unseen.hidelastseen.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Voice-note list. Rows come from document uris (useContentUri) or from files, and player plays
 * one of them at a time. playingPosition is the row playing now and Integer.MAX_VALUE when none;
 * startPosition is the row last started, whose duration is shown again when another row starts.
 */
public final class AudioController extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final LayoutInflater inflater;
    public final CustomTabsLauncher player;
    public final boolean useContentUri;
    public final ArrayList sources;
    public final List files;
    /**
     * The executor has a single thread, so duration reads never run in parallel, and a long read
     * delays every row bound after it.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public AudioViewHolder currentHolder;
    public int startPosition = Integer.MAX_VALUE;
    public int playingPosition = Integer.MAX_VALUE;

    public AudioController(Activity activity, ArrayList uris) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.player = new CustomTabsLauncher(activity);
        this.useContentUri = true;
        // In uri mode files stays empty, and in file mode sources stays empty; useContentUri
        // decides which one is read.
        this.sources = uris != null ? uris : new ArrayList();
        this.files = new ArrayList();
    }

    public AudioController(Activity activity, File[] fileArray) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.player = new CustomTabsLauncher(activity);
        this.useContentUri = false;
        this.sources = new ArrayList();
        // Arrays.asList gives a fixed-size list backed by the array, so this list cannot grow or
        // shrink.
        this.files = fileArray != null ? Arrays.asList(fileArray) : new ArrayList();
    }

    /**
     * Milliseconds as minutes and seconds, e.g. 185000 gives "3:05".
     */
    public static String formatTime(int millis) {
        // Division truncates, so 185999 ms also gives "3:05". Minutes do not wrap at the hour, so
        // 3600000 gives "60:00".
        int seconds = millis / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Reads the clip's duration off the UI thread and hands it to callback on the UI thread.
     */
    public final void play(String path, ProgressCallback callback) {
        this.executor.execute(new MultiTask(this, path, callback, 10));
    }

    @Override
    public final int getItemCount() {
        return this.useContentUri ? this.sources.size() : this.files.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AudioViewHolder holder = (AudioViewHolder) viewHolder;
        Object item;
        String path;
        String name;
        if (this.useContentUri) {
            Uri uri = (Uri) this.sources.get(position);
            item = uri;
            // For uris the path passed to the duration read is the full uri text, not a file path.
            path = String.valueOf(uri);
            // A document id such as "primary:Android/media/.../PTT-20240101-WA0001.opus"
            name = String.valueOf(uri.getLastPathSegment());
            // This keeps the text after the last '/', so the example becomes
            // "PTT-20240101-WA0001.opus". With no '/', lastIndexOf returns -1 and the whole
            // segment is kept. A null segment becomes the text "null".
            name = name.substring(name.lastIndexOf('/') + 1);
        } else {
            File file = (File) this.files.get(position);
            item = file;
            path = file.getPath();
            name = file.getName();
        }
        holder.nameView.setText(name);
        // The listener kinds differ by mode: 1 and 2 for clicks, 0 and 1 for the seek bar and
        // progress callback, uri mode first.
        holder.playButton.setOnClickListener(new ItemClickHandler(this, holder, item, this.useContentUri ? 1 : 2));
        holder.progressBar.setOnSeekBarChangeListener(
                new AudioSeekBarListener(this, holder, this.useContentUri ? 0 : 1));
        // A duration read is queued on every bind, so a row that scrolls back into view is read
        // again.
        play(path, new AudioProgressCallback(this, holder, this.useContentUri ? 0 : 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new AudioViewHolder(this.inflater.inflate(R.layout.item_voice, viewGroup, false));
    }
}

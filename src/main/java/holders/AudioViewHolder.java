/*
 * Row holder that looks up a voice-note row's four views once at construction, so binding a row
 * reuses them without further findViewById calls.
 */
package holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import quavotro.unseen.hidelastseen.R;

/**
 * A voice-note row: play button, seek bar (in 10 ms units), duration or position, and the name.
 */
public final class AudioViewHolder extends RecyclerView.ViewHolder {
    public final ImageView playButton;
    public final SeekBar progressBar;
    public final TextView durationView;
    public final TextView nameView;

    public AudioViewHolder(View view) {
        super(view);
        // Each lookup returns null if the inflated row lacks that id, so the row layout must
        // define all four.
        this.playButton = view.findViewById(R.id.voice_play_button);
        this.progressBar = view.findViewById(R.id.voice_progress);
        this.durationView = view.findViewById(R.id.voice_duration);
        this.nameView = view.findViewById(R.id.voice_name);
    }
}

/*
 * Refreshes one audio row's play button, progress bar and time text when onProgress delivers a
 * clip length in milliseconds. The bar's maximum is set in units of 10 ms. If this row is not the
 * controller's playingPosition, the row is reset to idle. If it is, the controller's player
 * decides whether only the pause icon is shown or the bar and time follow the MediaPlayer's
 * current position. Both switch branches run identical steps, so mode does not change the result.
 */
package app.apps;

import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.browser.CustomTabsLauncher;
import holders.AudioViewHolder;

import quavotro.unseen.hidelastseen.R;

public final class AudioProgressCallback implements ProgressCallback {
    /**
     * Chooses a switch branch in onProgress, but every value leads to the same steps.
     */
    public final int mode;
    public final AudioViewHolder holder;
    public final AudioController owner;
    public AudioProgressCallback(AudioController audioController, AudioViewHolder audioViewHolder, int n) {
        this.mode = n;
        this.owner = audioController;
        this.holder = audioViewHolder;
    }
    /**
     * n is the total length in milliseconds, and the bar counts in tens of milliseconds, so 4,530
     * ms gives a maximum of 453.
     */
    @Override
    public final void onProgress(int n) {
        int n2;
        CustomTabsLauncher customTabsLauncher;
        MediaPlayer mediaPlayer;
        switch (this.mode) {
            default: {
                AudioController audioController = this.owner;
                AudioViewHolder audioViewHolder = this.holder;
                int n3 = n / 10;
                ProgressBar progressBar = audioViewHolder.progressBar;
                progressBar.setMax(n3);
                int n4 = audioViewHolder.getAdapterPosition();
                n3 = audioController.playingPosition;
                TextView textView = audioViewHolder.durationView;
                ImageView imageView = audioViewHolder.playButton;
                // A row that is not playing shows the play icon, an empty bar and the full length
                // as its time.
                if (n4 != n3) {
                    imageView.setImageResource(R.drawable.ic_play);
                    progressBar.setProgress(0);
                    textView.setText(AudioController.formatTime(n));
                    return;
                }
                customTabsLauncher = audioController.player;
                // When enabled is set, only the pause icon changes and the bar is left as it was.
                if (customTabsLauncher.enabled) {
                    imageView.setImageResource(R.drawable.ic_pause);
                    return;
                }
                mediaPlayer = (MediaPlayer)customTabsLauncher.secondary;
                // A null player in secondary counts as position 0, so the bar and time show the
                // start.
                n3 = mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
                // Divided by 10 to match the maximum's units: 1,200 ms of 4,530 gives progress 120
                // of 453.
                progressBar.setProgress(n3 / 10);
                mediaPlayer = (MediaPlayer)customTabsLauncher.secondary;
                n2 = mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
                textView.setText(AudioController.formatTime(n2));
                return;
            }
            // Mode 0 lands here and repeats the default branch step for step.
            case 0: 
        }
        AudioController audioController = this.owner;
        AudioViewHolder audioViewHolder = this.holder;
        int n5 = n / 10;
        ProgressBar progressBar = audioViewHolder.progressBar;
        progressBar.setMax(n5);
        int n6 = audioViewHolder.getAdapterPosition();
        n5 = audioController.playingPosition;
        TextView textView = audioViewHolder.durationView;
        ImageView imageView = audioViewHolder.playButton;
        if (n6 != n5) {
            imageView.setImageResource(R.drawable.ic_play);
            progressBar.setProgress(0);
            textView.setText(AudioController.formatTime(n));
            return;
        }
        customTabsLauncher = audioController.player;
        if (customTabsLauncher.enabled) {
            imageView.setImageResource(R.drawable.ic_pause);
            return;
        }
        mediaPlayer = (MediaPlayer)customTabsLauncher.secondary;
        n5 = mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
        progressBar.setProgress(n5 / 10);
        mediaPlayer = (MediaPlayer)customTabsLauncher.secondary;
        n2 = mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
        textView.setText(AudioController.formatTime(n2));
    }
}

/*
 * Lets the user drag an audio row's seek bar to move playback within the clip. On touch, if the
 * row is the controller's playingPosition and a MediaPlayer exists, playback pauses and the
 * player's enabled flag is cleared. On release, the same check seeks to the bar's progress times
 * 10 ms, restarts playback and sets enabled again. Rows that are not playing can move their bar
 * without touching the player, and both modes run the same steps.
 */
package app.apps;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import app.browser.CustomTabsLauncher;
import holders.AudioViewHolder;

public final class AudioSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final AudioViewHolder holder;
    public final AudioController owner;
    public AudioSeekBarListener(AudioController audioController, AudioViewHolder audioViewHolder, int n) {
        this.mode = n;
        this.owner = audioController;
        this.holder = audioViewHolder;
    }
    private final void handleRelease(SeekBar seekBar, int n, boolean bl) {
    }
    private final void handleProgress(SeekBar seekBar, int n, boolean bl) {
    }
    @Override
    public final void onProgressChanged(SeekBar seekBar, int n, boolean bl) {
        switch (this.mode) {
            default: {
                this.handleRelease(seekBar, n, bl);
                return;
            }
            case 0: 
        }
        this.handleProgress(seekBar, n, bl);
    }
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        AudioController audioController;
        CustomTabsLauncher customTabsLauncher;
        MediaPlayer mediaPlayer;
        switch (this.mode) {
            default: {
                // If this check fails, execution falls through to the case 0 copy, which repeats
                // the check and fails again, so nothing happens.
                if (this.holder.getAdapterPosition() == (audioController = this.owner).playingPosition && (mediaPlayer = (MediaPlayer)(customTabsLauncher = audioController.player).secondary) != null) {
                    mediaPlayer.pause();
                    // With enabled false, AudioProgressCallback takes the bar and time from the
                    // player's position instead of only showing the pause icon.
                    customTabsLauncher.enabled = false;
                    return;
                }
            }
            case 0: 
        }
        if (this.holder.getAdapterPosition() == (audioController = this.owner).playingPosition && (mediaPlayer = (MediaPlayer)(customTabsLauncher = audioController.player).secondary) != null) {
            mediaPlayer.pause();
            customTabsLauncher.enabled = false;
        }
    }
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        AudioController audioController;
        CustomTabsLauncher customTabsLauncher;
        MediaPlayer mediaPlayer;
        switch (this.mode) {
            default: {
                audioController = this.owner;
                if (this.holder.getAdapterPosition() == audioController.playingPosition && (mediaPlayer = (MediaPlayer)(customTabsLauncher = audioController.player).secondary) != null) {
                    // Bar progress is in units of 10 ms, so progress 250 seeks to 2,500 ms.
                    mediaPlayer.seekTo(seekBar.getProgress() * 10);
                    // secondary is read again before start. If it is now null, playback stays
                    // stopped and enabled stays false.
                    mediaPlayer = (MediaPlayer)customTabsLauncher.secondary;
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                        customTabsLauncher.enabled = true;
                        return;
                    }
                }
                return;
            }
            case 0: 
        }
        audioController = this.owner;
        if (this.holder.getAdapterPosition() == audioController.playingPosition && (mediaPlayer = (MediaPlayer)(customTabsLauncher = audioController.player).secondary) != null) {
            mediaPlayer.seekTo(seekBar.getProgress() * 10);
            mediaPlayer = (MediaPlayer)customTabsLauncher.secondary;
            if (mediaPlayer != null) {
                mediaPlayer.start();
                customTabsLauncher.enabled = true;
                return;
            }
        }
    }
}

/*
 * Each run reads the holder from state.primary and the MediaPlayer from player.secondary, updates
 * that row only while player.enabled is set, a player exists and the row still matches the
 * AudioController's playingPosition, then posts itself again on the Handler held in player.owner.
 */
package runnables;

import android.media.MediaPlayer;
import android.os.Handler;

import app.apps.AudioController;
import app.browser.CustomTabsLauncher;
import app.core.ComponentHolder;
import holders.AudioViewHolder;

/**
 * Kind 9 follows a playing voice note: every 100 ms it moves the row's seek bar and time to the
 * player's position while it plays, until the player stops it.
 */
public final class TaggedRunnable implements Runnable {
    public final int kind;
    public final CustomTabsLauncher player;
    public final ComponentHolder state;
    public final boolean flag;

    public TaggedRunnable(int kind, CustomTabsLauncher player, ComponentHolder state, boolean flag) {
        this.kind = kind;
        this.player = player;
        this.state = state;
        this.flag = flag;
    }

    @Override
    public final void run() {
        AudioViewHolder holder = (AudioViewHolder) this.state.primary;
        MediaPlayer mediaPlayer = (MediaPlayer) this.player.secondary;
        // The row is checked because a recycled holder may show another clip by now.
        if (this.player.enabled && mediaPlayer != null
                && holder.getPosition() == ((AudioController) this.state.tertiary).playingPosition) {
            int position = mediaPlayer.getCurrentPosition();
            // The bar counts in units of 10 ms, so 12,340 ms gives 1234.
            holder.progressBar.setProgress(position / 10);
            holder.durationView.setText(AudioController.formatTime(position));
        }
        ((Handler) this.player.owner).postDelayed(this, 100);
    }
}

/*
 * Handles the end of an audio clip shown in a list row. It always stops the launcher view first.
 * If the finished row is the one the AudioController marks as playing, it shows the play icon,
 * empties the progress bar and calls play with the clip again. The holder's kind decides whether
 * secondary is read as a File or a Uri.
 */
package app.background;

import app.apps.AudioController;
import app.browser.CustomTabsLauncher;
import app.core.ComponentHolder;

import app.actions.ClipDurationCallback;
import holders.AudioViewHolder;

import android.media.MediaPlayer;
import android.net.Uri;

import quavotro.unseen.hidelastseen.R;

import java.io.File;

/**
 * Resets a finished clip's row when it is still the playing one. The playing position is then
 * cleared either way.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final CustomTabsLauncher view;
    public final ComponentHolder state;

    public PlaybackCompletionListener(CustomTabsLauncher customTabsLauncher, ComponentHolder componentHolder) {
        this.view = customTabsLauncher;
        this.state = componentHolder;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Runs on every completion, before the position check.
        view.stop();
        ComponentHolder componentHolder = this.state;
        int kind = componentHolder.kind;
        switch (kind) {
            // Any kind other than 27 treats secondary as a File and passes its path to play.
            default:
                AudioViewHolder viewHolder = (AudioViewHolder) componentHolder.primary;
                // Resets only while the holder's position still equals playingPosition. Other rows
                // just have the position cleared.
                if (viewHolder.getPosition() == ((AudioController)componentHolder.tertiary).playingPosition)
                {
                    viewHolder.playButton.setImageResource(R.drawable.ic_play);
                    viewHolder.progressBar.setProgress(0);
                    ((AudioController)componentHolder.tertiary).play(((File) componentHolder.secondary).getPath(), new ClipDurationCallback(componentHolder, 15));
                    // Lets RecyclerView recycle this row again; the kind-27 branch does not make
                    // this call.
                    viewHolder.setIsRecyclable(true);
                }
                ((AudioController)componentHolder.tertiary).playingPosition = Integer.MAX_VALUE;
                break;
            // Kind 27 treats secondary as a Uri and passes its string form to play.
            case 27:
                AudioViewHolder viewHolder2 = (AudioViewHolder) componentHolder.primary;
                if (viewHolder2.getPosition() == ((AudioController)componentHolder.tertiary).playingPosition)
                {
                    viewHolder2.playButton.setImageResource(R.drawable.ic_play);
                    viewHolder2.progressBar.setProgress(0);
                    ((AudioController)componentHolder.tertiary).play(String.valueOf((Uri) componentHolder.secondary), new ClipDurationCallback(componentHolder, 14));
                }
                ((AudioController)componentHolder.tertiary).playingPosition = Integer.MAX_VALUE;
                break;
        }
    }
}

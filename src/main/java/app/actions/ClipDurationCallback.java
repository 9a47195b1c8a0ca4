/*
 * The callback writes a duration, given in milliseconds, into the row view of the AudioViewHolder
 * stored in the holder's primary, formatted by AudioController.formatTime.
 */
package app.actions;

import app.apps.AudioController;
import app.apps.ProgressCallback;
import app.core.ComponentHolder;
import holders.AudioViewHolder;

/**
 * Shows the duration read after a clip finished in that clip's row. Kind 14 follows a uri clip,
 * kind 15 a file clip; both write the same way.
 */
public final class ClipDurationCallback implements ProgressCallback {
    public final ComponentHolder state;
    public final int kind;

    public ClipDurationCallback(ComponentHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    /**
     * state.primary must be an AudioViewHolder. For example, a value of 65000 shows "1:05".
     */
    @Override
    public final void onProgress(int value) {
        ((AudioViewHolder) this.state.primary).durationView.setText(AudioController.formatTime(value));
    }
}

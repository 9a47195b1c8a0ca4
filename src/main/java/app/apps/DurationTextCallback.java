/*
 * Writes a time formatted by AudioController.formatTime into the duration view of the controller's
 * currentHolder on each onProgress call; mode 2 and every other mode do the same.
 */
package app.apps;

public final class DurationTextCallback implements ProgressCallback {
    public final int mode;
    public final AudioController owner;

    public DurationTextCallback(AudioController audioController, int n) {
        this.mode = n;
        this.owner = audioController;
    }
    @Override
    public void onProgress(int n) {
        switch (this.mode) {
            default: {
                // currentHolder and its durationView are used without a null check, so they must
                // be set before the first call.
                this.owner.currentHolder.durationView.setText(AudioController.formatTime(n));
                return;
            }
            case 2: 
        }
        this.owner.currentHolder.durationView.setText(AudioController.formatTime(n));
    }
}

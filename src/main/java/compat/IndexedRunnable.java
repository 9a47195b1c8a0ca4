/*
 * Runnable wrapper that shows a stored HintOverlay when run, so the showing can be posted to
 * happen later.
 */
package compat;

import hints.HintOverlay;

/**
 * Kind 7 shows the hint overlay once the view it marks has been laid out.
 */
public final class IndexedRunnable implements Runnable {
    public final HintOverlay overlay;
    public final int kind;

    public IndexedRunnable(HintOverlay overlay, int kind) {
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.overlay.show();
    }
}

/*
 * Clears the holder's secondary ad slot when full-screen content opens, so no shown ad stays
 * stored. Tells the rewarded listener when the content closes.
 */
package app.ads;

import app.adsapi.ContentCallback;

public final class FullScreenCallback extends ContentCallback {

    public final app.core.ComponentHolder builder;

    public final RewardedAdListener listener;

    public FullScreenCallback(app.core.ComponentHolder builder,
                              RewardedAdListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public final void onOpened() {
        builder.secondary = null;
    }

    @Override
    public final void onClosed() {
        // Closing only notifies the listener; the holder is left unchanged.
        listener.onHidden();
    }
}

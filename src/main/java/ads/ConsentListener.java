/*
 * Both consent outcomes lead to the same holder call, with the holder's secondary passed as an
 * ActivityHolder. A failed consent refresh therefore still lets the request configuration be
 * applied from the consent already stored.
 */
package ads;

import app.core.ComponentHolder;
import app.error.ErrorParams;
import app.handlers.ActivityHolder;

/**
 * Hears the answer to the consent request. Either way the ads request configuration is updated,
 * and that starts Mobile Ads when the stored consent allows ads.
 */
public final class ConsentListener implements consent.InfoUpdateListener, consent.InfoUpdateFailureListener {

    public final ComponentHolder holder;

    public ConsentListener(ComponentHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onInfoUpdated() {
        // secondary must hold an ActivityHolder at this point, or the cast throws
        // ClassCastException.
        holder.updateRequestConfiguration((ActivityHolder) holder.secondary);
    }

    @Override
    public final void onInfoUpdateFailed(ErrorParams error) {
        // The error is not inspected; the failure path does exactly what the success path does.
        holder.updateRequestConfiguration((ActivityHolder) holder.secondary);
    }
}

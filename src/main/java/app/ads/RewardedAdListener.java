/*
 * Implementations get two calls without arguments, so any state they need must live in the
 * implementing object.
 */
package app.ads;

// Told when a full-screen ad is shown or hidden
public interface RewardedAdListener {

    /**
     * FullScreenCallback calls only onHidden; onShown is a separate call.
     */
    void onShown();

    void onHidden();
}

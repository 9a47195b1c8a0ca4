/*
 * Neither call carries the ad; a listener that needs it reads the holder's secondary, which is
 * already updated when the call arrives.
 */
package app.ads;

// Told whether a load succeeded or failed
public interface RewardedAdLoadListener {

    /**
     * RewardedAdLoadCallback calls one of these after updating its holder's secondary.
     */
    void onLoaded();

    void onFailed();
}

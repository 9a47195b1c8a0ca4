// Stand-in for the Mobile Ads mediation interstitial listener.
package app.adapters;

public interface InterstitialListener {
}

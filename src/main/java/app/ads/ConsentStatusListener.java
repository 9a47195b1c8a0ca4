package app.ads;

// Told whether a load succeeded or failed
public interface ConsentStatusListener {

    /**
     * InterstitialLoadCallback calls one of these after updating its holder's secondary.
     */
    void onLoaded();

    void onFailed();
}

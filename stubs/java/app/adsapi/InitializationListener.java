// Stand-in for the Mobile Ads initialization listener: told once the ads SDK has started.
package app.adsapi;

public interface InitializationListener {

    void onInitialized();
}

// Stand-in for the Mobile Ads reward listener: told when a shown rewarded ad grants its reward.
package app.adsapi;

public interface RewardListener {

    void onRewarded();
}

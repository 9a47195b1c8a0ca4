/*
 * Runs one of four MainActivity tasks chosen by actionId. Id 0 runs the logo animation. Id 1 sets
 * up the interstitial holder and banner, which ActivityHolder posts on the UI thread once ads have
 * started. Id 2 reads a stored number and passes it to a TrimRunnable on the executor. Any other
 * id scales and fades the status layout in over 1000 ms, then posts a new runnable with id 0 as
 * the end action, so the logo animation follows.
 */
package app.handlers;

import android.content.SharedPreferences;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.AdBannerHolder;
import app.ads.AdLoadCallback;
import app.config.ConfigKeys;
import app.core.ComponentHolder;
import app.notification.NotificationStore;
import app.task.TrimRunnable;
import core.ValueHolder;
import databinding.ActivityMainBinding;

import quavotro.unseen.hidelastseen.customads.AdUnitIdSource;
import quavotro.unseen.hidelastseen.ui.activities.MainActivity;

import java.util.Objects;

/**
 * Runnable for MainActivity; {@code actionId} selects the action.
 */
public final class MainActionRunnable implements Runnable {

    /**
     * 0, 1 and 2 have their own cases, and any other value takes the scale-in animation.
     */
    public final int          actionId;
    public final MainActivity activity;

    public MainActionRunnable(MainActivity activity, int actionId) {
        this.actionId    = actionId;
        this.activity    = activity;
    }

    @Override
    public void run() {
        MainActivity activity = this.activity;
        switch (actionId) {

            // ── Called when the animation ends ─────────────────────────────────────────
            case 0:
                activity.animateLogo();
                break;

            // ── Set up the ad components ──────────────────────────────────────────────
            case 1:
                AdUnitIdSource adUnitIdSource = new AdUnitIdSource();
                // Unit 5 feeds the interstitial and unit 1 feeds the banner, both from the same
                // AdUnitIdSource.
                String firstAdUnit = adUnitIdSource.getAdUnit(5);
                // The holder is stored on the activity before the load, so the load callback and
                // the activity share one object. It is kept even when ads are off and nothing
                // loads.
                ComponentHolder componentHolder = activity.secondaryHolder =
                        new ComponentHolder(activity, firstAdUnit, 7);
                if (ComponentHolder.adsEnabled) {
                    ValueHolder registry = new ValueHolder(12);
                    InterstitialAd.load(
                            activity,
                            firstAdUnit,
                            new AdRequest(registry),
                            new AdLoadCallback(componentHolder));
                }
                String secondAdUnit = adUnitIdSource.getAdUnit(1);
                FrameLayout adContainer = (FrameLayout) ((ActivityMainBinding) activity.holder.primary).bannerContainer;
                activity.adBanner =
                        new AdBannerHolder(activity, adContainer, secondAdUnit);
                activity.adBanner.addLayoutListener();
                break;

            // ── Read the stored value and pass it on through the executor ─────────────
            case 2:
                // Each run creates a new holder of kind 17. Its tertiary field is read as
                // SharedPreferences, and its secondary field must not be null.
                ComponentHolder timerHolder = new ComponentHolder(activity, 17);
                Objects.requireNonNull((ConfigKeys) timerHolder.secondary);
                int storedValue =
                        ((SharedPreferences) timerHolder.tertiary)
                                .getInt("IfXLmwOlZY", 1000);
                NotificationStore.executor.execute(new TrimRunnable(storedValue, 1, timerHolder));
                break;

            // ── Scale-in animation of the layout ───────────────────────────────────────
            default:
                ((LinearLayout)((ActivityMainBinding) activity.holder.primary).statusLayout)
                        .animate()
                        .scaleX(1.0f)
                        .scaleY(1.0f)
                        .alpha(1.0f)
                        .setDuration(1000L)
                        .withEndAction(new MainActionRunnable(activity, 0));
                break;
        }
    }
}

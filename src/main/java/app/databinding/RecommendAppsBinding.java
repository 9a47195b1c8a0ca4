/*
 * Holds the recommend-apps layout's views after onCreate has found each one. Every field is final
 * and is non-null once the binding exists.
 */
package app.databinding;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Views of dialog_recommend_apps: the No and Yes buttons, the pulsing text and the subtitle.
 */
public final class RecommendAppsBinding {
    public final MaterialButton noButton;
    public final MaterialButton yesButton;
    public final TextView pulseText;
    /**
     * OfferCountdownTask rewrites this every second with the time left.
     */
    public final TextView subtitleText;

    public RecommendAppsBinding(MaterialButton noButton, MaterialButton yesButton, TextView pulseText,
            TextView subtitleText) {
        this.noButton = noButton;
        this.yesButton = yesButton;
        this.pulseText = pulseText;
        this.subtitleText = subtitleText;
    }
}

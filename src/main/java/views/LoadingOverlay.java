/*
 * Builds the overlay once in the constructor and reuses it: b() adds it as a full-size child of
 * container and a() takes it out, each updating w.
 */
package views;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The app's loading overlay: a spinner over a text, laid across a frame. b() shows it and a()
 * removes it; w tells whether it is showing.
 */
public final class LoadingOverlay {
    public final FrameLayout container;
    public final LinearLayout overlay;
    public boolean w;

    public LoadingOverlay(Activity activity, FrameLayout container, String text) {
        this.container = container;
        overlay = new LinearLayout(activity);
        overlay.setOrientation(LinearLayout.VERTICAL);
        overlay.setGravity(Gravity.CENTER);
        // Taps on the overlay do not reach the views below it
        overlay.setClickable(true);
        // No background is set, so the frame's other children stay visible behind the spinner.
        overlay.addView(new ProgressBar(activity));
        TextView label = new TextView(activity);
        label.setText(text);
        label.setGravity(Gravity.CENTER);
        overlay.addView(label);
    }

    public final void b() {
        // Adding it while it already has a parent throws IllegalStateException, so callers check w
        // before b(), as VoicePlayerActivity does. Added last, it draws above the frame's other
        // views.
        container.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        w = true;
    }

    public final void a() {
        // Removing it when it is not added changes nothing.
        container.removeView(overlay);
        w = false;
    }
}

/*
 * Thin wrapper: each method forwards one call to the held ActionBar.
 */
package views;

import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBar;

/**
 * The action bar of a toolbar screen: title, the up arrow and the app icon beside the title.
 */
public final class BarHelper {
    public final ActionBar actionBar;

    public BarHelper(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public final void setTitle(String title) {
        actionBar.setTitle(title);
    }

    public final void setHomeEnabled(boolean enabled) {
        // Turns on the up arrow, whose taps arrive as android.R.id.home in onOptionsItemSelected,
        // as VoicePlayerActivity handles them.
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    // The icon set by setIcon shows only once the home part is shown
    public final void showHome() {
        actionBar.setDisplayShowHomeEnabled(true);
    }

    public final void setIcon(Drawable icon) {
        actionBar.setIcon(icon);
    }
}

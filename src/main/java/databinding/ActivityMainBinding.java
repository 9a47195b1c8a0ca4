/*
 * Immutable holder for the main screen's views, set once through a constructor that takes them by
 * position. It holds three buttons, a floating button, a status area with an icon and two texts,
 * two frames, a premium view, a search bar, the toolbar, the app list and a count text.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of activity_main inside main_layout, in the order of their ids. The selection bar holds the
 * clear, delete and select-all buttons and the count; adContainer frames the list.
 */
public final class ActivityMainBinding {
    public final FrameLayout settingsButton;
    public final FrameLayout helpButton;
    public final FrameLayout privacyButton;
    public final FloatingActionButton fab;
    public final ImageView statusIcon;
    /**
     * adContainer and bannerContainer are both FrameLayouts next to each other in the parameter
     * list, so swapping them still compiles.
     */
    public final FrameLayout adContainer;
    public final FrameLayout bannerContainer;
    public final LinearLayout premiumView;
    public final LinearLayout statusLayout;
    public final LinearLayout searchBar;
    public final MaterialToolbar toolbar;
    public final RecyclerView appList;
    public final TextView countText;
    public final TextView statusSubtitle;
    public final TextView statusText;

    /**
     * No root view is held. Arguments pass straight to fields, and adjacent pairs of the same
     * type, such as the two status texts, can be swapped unnoticed.
     */
    public ActivityMainBinding(FrameLayout settingsButton, FrameLayout helpButton,
            FrameLayout privacyButton, FloatingActionButton fab, ImageView statusIcon,
            FrameLayout adContainer, FrameLayout bannerContainer, LinearLayout premiumView,
            LinearLayout statusLayout, LinearLayout searchBar, MaterialToolbar toolbar,
            RecyclerView appList, TextView countText, TextView statusSubtitle,
            TextView statusText) {
        this.settingsButton = settingsButton;
        this.helpButton = helpButton;
        this.privacyButton = privacyButton;
        this.fab = fab;
        this.statusIcon = statusIcon;
        this.adContainer = adContainer;
        this.bannerContainer = bannerContainer;
        this.premiumView = premiumView;
        this.statusLayout = statusLayout;
        this.searchBar = searchBar;
        this.toolbar = toolbar;
        this.appList = appList;
        this.countText = countText;
        this.statusSubtitle = statusSubtitle;
        this.statusText = statusText;
    }
}

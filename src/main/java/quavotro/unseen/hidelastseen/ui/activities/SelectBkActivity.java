/*
 * Lets the user pick one of six modes, previewing each and saving the choice on request. onCreate
 * inflates the layout, checks each required child view in turn, builds the binding and then
 * restores the stored mode from shared preferences by calling the matching highlightMode method.
 * Each highlight method sets selectedMode, loads that mode's drawable into the large preview and
 * gives only the chosen frame a coloured background. The six frames get SelectBkClickListener
 * instances built with indexes 0 to 5. The mode is written back to preferences only from the apply
 * menu item; leaving by the home arrow writes nothing. A banner ad is attached only when the state
 * check returns false, and its view is destroyed with the activity.
 */
package quavotro.unseen.hidelastseen.ui.activities;

import app.transport.DispatchHandler;

import app.ads.AdBannerHolder;

import app.firebase.AppStateHolder;

import binding.SelectBkBinding;

import app.config.ConfigKeys;

import viewcompat.ViewInsets;
import viewcompat.ViewRegistry;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;

import app.handlers.SelectBkClickListener;

import app.viewutil.ViewFinder;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;

import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.customads.AdUnitIdSource;

import base.BaseActivity;

import java.util.Objects;

import java.util.WeakHashMap;


public class SelectBkActivity extends BaseActivity {
    /**
     * Assigned once in onCreate after every lookup succeeds; every highlight method reads the
     * frames and preview through it, so none of them may run before that point.
     */
    public SelectBkBinding binding;
    /**
     * Editor over the same preference file read in onCreate, kept so onOptionsItemSelected can
     * store selectedMode without reopening the file.
     */
    public SharedPreferences.Editor editor;
    /**
     * Mode currently shown: the stored value, or 1 when nothing is stored, until a highlight
     * method overwrites it with its own number from 1 to 6. A stored value outside 1..6 is kept as
     * is, because no switch case matches it.
     */
    public int selectedMode;
    /**
     * Stays null unless the banner branch in onCreate ran; onDestroy relies on that null check.
     */
    public AdBannerHolder adBanner;
    /**
     * Only ever passed to Objects.requireNonNull before a preference key is used.
     */
    public final ConfigKeys sentinel = new ConfigKeys(25);
    /** @noinspection unused*/
    public static final int DEFAULT_VALUE= 0;

    /**
     * Runs in a fixed order: window setup, inflation, view checks, binding, content view, insets
     * listener, toolbar, preferences, optional banner, restored highlight, click listeners,
     * thumbnails. Any failed lookup drops out of the nesting to the throw at the end.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Android 15 (VANILLA_ICE_CREAM) and newer, content is laid out behind the system bars
        // and the status bar gets navbar_color; older versions keep the default window fitting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM){
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.navbar_color));
            EdgeToEdge.enable(this);
        }
        // Inflated with a null parent and attachToRoot false, so the layout root comes back
        // detached and is attached later by setContentView.
        View view = getLayoutInflater().inflate(2131427364, null, false);
        // Each lookup records its id so a missing view can be reported by name
        int missingId = 2131231003;
        // A lookup runs only if the previous one returned a view, so the first null leaves
        // missingId on that id. For example, if the second mode image is absent, missingId holds
        // 2131231011 when control reaches the throw, and the message names that resource.
        ImageView previewImage = (ImageView) ViewFinder.findChildViewById(view, 2131231003);
        if (previewImage != null) {
            missingId = 2131231010;
            ImageView modeImage1 = (ImageView) ViewFinder.findChildViewById(view, 2131231010);
            if (modeImage1 != null) {
                missingId = 2131231011;
                ImageView modeImage2 = (ImageView) ViewFinder.findChildViewById(view, 2131231011);
                if (modeImage2 != null) {
                    missingId = 2131231012;
                    ImageView modeImage3 = (ImageView) ViewFinder.findChildViewById(view, 2131231012);
                    if (modeImage3 != null) {
                        missingId = 2131231013;
                        ImageView modeImage4 = (ImageView) ViewFinder.findChildViewById(view, 2131231013);
                        if (modeImage4 != null) {
                            missingId = 2131231014;
                            ImageView modeImage5 = (ImageView) ViewFinder.findChildViewById(view, 2131231014);
                            if (modeImage5 != null) {
                                missingId = 2131231015;
                                ImageView modeImage6 = (ImageView) ViewFinder.findChildViewById(view, 2131231015);
                                if (modeImage6 != null) {
                                    missingId = 2131231042;
                                    FrameLayout adContainer = (FrameLayout) ViewFinder.findChildViewById(view, 2131231042);
                                    if (adContainer != null) {
                                        missingId = 2131231047;
                                        FrameLayout modeFrame1 = (FrameLayout) ViewFinder.findChildViewById(view, 2131231047);
                                        if (modeFrame1 != null) {
                                            missingId = 2131231048;
                                            FrameLayout modeFrame2 = (FrameLayout) ViewFinder.findChildViewById(view, 2131231048);
                                            if (modeFrame2 != null) {
                                                missingId = 2131231049;
                                                FrameLayout modeFrame3 = (FrameLayout) ViewFinder.findChildViewById(view, 2131231049);
                                                if (modeFrame3 != null) {
                                                    missingId = 2131231050;
                                                    FrameLayout modeFrame4 = (FrameLayout) ViewFinder.findChildViewById(view, 2131231050);
                                                    if (modeFrame4 != null) {
                                                        missingId = 2131231051;
                                                        FrameLayout modeFrame5 = (FrameLayout) ViewFinder.findChildViewById(view, 2131231051);
                                                        if (modeFrame5 != null) {
                                                            missingId = 2131231052;
                                                            FrameLayout modeFrame6 = (FrameLayout) ViewFinder.findChildViewById(view, 2131231052);
                                                            if (modeFrame6 != null) {
                                                                missingId = R.id.toolbar;
                                                                // The toolbar is only checked for presence here and
                                                                // is not put in the binding; it is fetched again
                                                                // with findViewById once the content view is set.
                                                                if ((MaterialToolbar) ViewFinder.findChildViewById(view, R.id.toolbar) != null) {
                                                                    // The cast assumes the layout root is a
                                                                    // LinearLayout; any other root type fails here with
                                                                    // a ClassCastException.
                                                                    LinearLayout root = (LinearLayout) view;
                                                                    binding = new SelectBkBinding(root, previewImage, modeImage1, modeImage2,
                                                                            modeImage3, modeImage4, modeImage5, modeImage6, adContainer,
                                                                            modeFrame1, modeFrame2, modeFrame3, modeFrame4, modeFrame5, modeFrame6);
                                                                    // Has to come before findViewById below, which
                                                                    // searches the activity's content view rather than
                                                                    // the detached inflated tree.
                                                                    setContentView(root);
                                                                    LinearLayout bindingRoot = (LinearLayout) binding.root;
                                                                    DispatchHandler insetsListener = new DispatchHandler(25);
                                                                    WeakHashMap viewMap = ViewRegistry.views;
                                                                    ViewInsets.setOnApplyWindowInsetsListener(bindingRoot, insetsListener);
                                                                    MaterialToolbar toolbar = findViewById(R.id.toolbar);
                                                                    // Making the toolbar the action bar routes its home
                                                                    // and menu items to onCreateOptionsMenu and
                                                                    // onOptionsItemSelected.
                                                                    setSupportActionBar(toolbar);
                                                                    ActionBar actionBar = getSupportActionBar();
                                                                    // The up arrow enabled here reports its clicks as
                                                                    // android.R.id.home.
                                                                    if (actionBar != null){
                                                                        actionBar.setDisplayHomeAsUpEnabled(true);
                                                                        actionBar.setDisplayShowHomeEnabled(true);
                                                                    }
                                                                    Objects.requireNonNull(sentinel);
                                                                    // Private preference file with the same name
                                                                    // SettingActivity opens, so both screens read and
                                                                    // write one shared store.
                                                                    SharedPreferences sharedPreferences = getSharedPreferences("HvDa2QzCnF", MODE_PRIVATE);
                                                                    editor = sharedPreferences.edit();
                                                                    // When alwaysTrue returns false, a banner for ad
                                                                    // unit index 3 is attached to adContainer; otherwise
                                                                    // adBanner stays null and nothing is shown there.
                                                                    if (!new AppStateHolder(this,3).alwaysTrue()){
                                                                        String adUnitId = new AdUnitIdSource().getAdUnit(3);
                                                                        adBanner = new AdBannerHolder(this, (FrameLayout) binding.adContainer, adUnitId);
                                                                        adBanner.addLayoutListener();
                                                                    }
                                                                    final int def = 1;
                                                                    // The default of 1 means a first visit, with nothing
                                                                    // stored, highlights and selects mode 1.
                                                                    selectedMode = sharedPreferences.getInt("Q9Z74dFaia", def);
                                                                    // Values 1 to 6 pick the matching highlight. Any
                                                                    // other stored value matches no case, leaving every
                                                                    // frame unmarked and the preview image not loaded.
                                                                    switch (selectedMode){
                                                                        case 1:
                                                                            highlightMode1();
                                                                            break;
                                                                        case 2:
                                                                            highlightMode2();
                                                                            break;
                                                                        case 3:
                                                                            highlightMode3();
                                                                            break;
                                                                        case 4:
                                                                            highlightMode4();
                                                                            break;
                                                                        case 5:
                                                                            highlightMode5();
                                                                            break;
                                                                        case 6:
                                                                            highlightMode6();
                                                                            break;
                                                                    }
                                                                    ((FrameLayout) binding.modeFrame1).setOnClickListener(new SelectBkClickListener(this,0));
                                                                    ((FrameLayout) binding.modeFrame2).setOnClickListener(new SelectBkClickListener(this,1));
                                                                    ((FrameLayout) binding.modeFrame3).setOnClickListener(new SelectBkClickListener(this,2));
                                                                    ((FrameLayout) binding.modeFrame4).setOnClickListener(new SelectBkClickListener(this,3));
                                                                    ((FrameLayout) binding.modeFrame5).setOnClickListener(new SelectBkClickListener(this,4));
                                                                    ((FrameLayout) binding.modeFrame6).setOnClickListener(new SelectBkClickListener(this,5));

                                                                    // Loads each mode's thumbnail into its own small
                                                                    // image; the large preview is loaded separately by
                                                                    // whichever highlight method runs.
                                                                    Glide.with(this).load(R.drawable.img_mode_1).into(binding.modeImage1);
                                                                    Glide.with(this).load(R.drawable.img_mode_2).into(binding.modeImage2);
                                                                    Glide.with(this).load(R.drawable.img_mode_3).into(binding.modeImage3);
                                                                    Glide.with(this).load(R.drawable.img_mode_4).into(binding.modeImage4);
                                                                    Glide.with(this).load(R.drawable.img_mode_5).into(binding.modeImage5);
                                                                    Glide.with(this).load(R.drawable.img_mode_6).into(binding.modeImage6);
                                                                    // Leaving here is the only way to skip the exception
                                                                    // below, so it is reached only when every required
                                                                    // view was found.
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the numeric id left in
        // missingId into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Inflates menu_select into the toolbar; returning true makes the menu visible.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_select, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home leaves through onBackPressed without touching the editor, so a selection made on
        // this visit is not saved.
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
        } else if (item.getItemId() == R.id.apply) {
            // Only the apply item persists the mode.
            Objects.requireNonNull(sentinel);
            // Stores whatever the last highlight method set, or the loaded value if none ran since
            // onCreate; apply writes asynchronously, so finish can follow at once.
            editor.putInt("Q9Z74dFaia", selectedMode).apply();
            // Closes the screen right after saving, so the new mode takes effect only through the
            // stored preference.
            finish();
        }
        // The superclass is called for handled items too, and its result is returned as is.
        return super.onOptionsItemSelected(item);
    }

    /**
     * The ad view is destroyed before super.onDestroy; any exception from destroy is swallowed so
     * the activity teardown still completes.
     */
    @Override
    public final void onDestroy() {
        if (adBanner != null) {
            try {
                adBanner.adView.destroy();
            } catch (Exception ignored) {
            }
        }
        super.onDestroy();
    }

    /**
     * Shows mode 1: sets selectedMode, loads its drawable into the preview, colours frame 1 with
     * bg_icon and clears frames 2 to 6. The other five highlight methods follow this pattern, so
     * exactly one frame is marked at a time.
     */
    public final void highlightMode1() {
        selectedMode =1;
        Glide.with(this).load(R.drawable.img_mode_1).into(binding.previewImage);
        ((FrameLayout) binding.modeFrame1).setBackgroundColor(getResources().getColor(R.color.bg_icon));
        ((FrameLayout) binding.modeFrame2).setBackground(null);
        ((FrameLayout) binding.modeFrame3).setBackground(null);
        ((FrameLayout) binding.modeFrame4).setBackground(null);
        ((FrameLayout) binding.modeFrame5).setBackground(null);
        ((FrameLayout) binding.modeFrame6).setBackground(null);
    }

    /**
     * Shows mode 2; only frame 2 is coloured and frames 1 and 3 to 6 are cleared.
     */
    public final void highlightMode2() {
        selectedMode =2;
        Glide.with(this).load(R.drawable.img_mode_2).into(binding.previewImage);
        ((FrameLayout) binding.modeFrame2).setBackgroundColor(getResources().getColor(R.color.bg_icon));
        ((FrameLayout) binding.modeFrame1).setBackground(null);
        ((FrameLayout) binding.modeFrame3).setBackground(null);
        ((FrameLayout) binding.modeFrame4).setBackground(null);
        ((FrameLayout) binding.modeFrame5).setBackground(null);
        ((FrameLayout) binding.modeFrame6).setBackground(null);
    }

    /**
     * Shows mode 3; clears frames 1, 2 and 4 to 6.
     */
    public final void highlightMode3() {
        selectedMode =3;
        Glide.with(this).load(R.drawable.img_mode_3).into(binding.previewImage);
        ((FrameLayout) binding.modeFrame3).setBackgroundColor(getResources().getColor(R.color.bg_icon));
        ((FrameLayout) binding.modeFrame1).setBackground(null);
        ((FrameLayout) binding.modeFrame2).setBackground(null);
        ((FrameLayout) binding.modeFrame4).setBackground(null);
        ((FrameLayout) binding.modeFrame5).setBackground(null);
        ((FrameLayout) binding.modeFrame6).setBackground(null);
    }

    /**
     * Shows mode 4; clears frames 1 to 3, 5 and 6.
     */
    public final void highlightMode4() {
        selectedMode =4;
        Glide.with(this).load(R.drawable.img_mode_4).into(binding.previewImage);
        ((FrameLayout) binding.modeFrame4).setBackgroundColor(getResources().getColor(R.color.bg_icon));
        ((FrameLayout) binding.modeFrame1).setBackground(null);
        ((FrameLayout) binding.modeFrame2).setBackground(null);
        ((FrameLayout) binding.modeFrame3).setBackground(null);
        ((FrameLayout) binding.modeFrame5).setBackground(null);
        ((FrameLayout) binding.modeFrame6).setBackground(null);
    }

    /**
     * Shows mode 5; clears frames 1 to 4 and 6.
     */
    public final void highlightMode5() {
        selectedMode =5;
        Glide.with(this).load(R.drawable.img_mode_5).into(binding.previewImage);
        ((FrameLayout) binding.modeFrame5).setBackgroundColor(getResources().getColor(R.color.bg_icon));
        ((FrameLayout) binding.modeFrame1).setBackground(null);
        ((FrameLayout) binding.modeFrame2).setBackground(null);
        ((FrameLayout) binding.modeFrame3).setBackground(null);
        ((FrameLayout) binding.modeFrame4).setBackground(null);
        ((FrameLayout) binding.modeFrame6).setBackground(null);
    }

    /**
     * Shows mode 6; clears frames 1 to 5, so the frames are never left with two marked.
     */
    public final void highlightMode6() {
        selectedMode =6;
        Glide.with(this).load(R.drawable.img_mode_6).into(binding.previewImage);
        ((FrameLayout) binding.modeFrame6).setBackgroundColor(getResources().getColor(R.color.bg_icon));
        ((FrameLayout) binding.modeFrame1).setBackground(null);
        ((FrameLayout) binding.modeFrame2).setBackground(null);
        ((FrameLayout) binding.modeFrame3).setBackground(null);
        ((FrameLayout) binding.modeFrame4).setBackground(null);
        ((FrameLayout) binding.modeFrame5).setBackground(null);
    }
}

/*
 * Builds a settings screen whose three switches, numeric input and five clickable rows are backed
 * by the same private preference file the mode picker uses. onCreate checks each required view,
 * restores the switch states and the number, then gives one shared Editor to the
 * SettingCheckedListener instances and the PrefTextWatcher that write changes back.
 * updateDependentViews enables the two labels and the input only while firstSwitch is on. onResume
 * can force firstSwitch off when the ownership check returns false and the restore checker's
 * recorded name is missing or not recent. A banner ad appears only under that same ownership-check
 * result.
 */
package quavotro.unseen.hidelastseen.ui.activities;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;

import app.transport.DispatchHandler;

import app.firebase.AppStateHolder;

import binding.SettingBinding;

import app.config.ConfigKeys;

import viewcompat.ViewInsets;
import viewcompat.ViewRegistry;

import app.handlers.SettingClickListener;
import app.handlers.SettingCheckedListener;
import app.handlers.PrefTextWatcher;

import app.viewutil.ViewFinder;

import androidx.appcompat.app.ActionBar;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import app.ads.AdBannerHolder;

import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.customads.AdUnitIdSource;

import base.BaseActivity;

import java.util.Objects;

import java.util.WeakHashMap;

public class SettingActivity extends BaseActivity {
    /** @noinspection unused*/
    public static final int DEFAULT_VALUE= 0;

    /**
     * Set once in onCreate; onResume and updateDependentViews read it, so both depend on onCreate
     * having completed.
     */
    public SettingBinding binding;
    /**
     * Created in onCreate with 3 and read again in onResume; onResume always follows onCreate, so
     * the field is set by then.
     */
    public AppStateHolder ownershipChecker;
    /**
     * Created with 2; onResume reads its formatter field and isRecent.
     */
    public AppStateHolder restoreChecker;
    /**
     * Null unless a banner was created; onDestroy checks for that.
     */
    public AdBannerHolder adBanner;
    public final ConfigKeys sentinel = new ConfigKeys(25);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM){
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.navbar_color));
            EdgeToEdge.enable(this);
        }
        // Inflated detached from any parent, as setContentView attaches it below.
        View view = getLayoutInflater().inflate(2131427365, null, false);
        // Each lookup records its id so a missing view can be reported by name
        int missingId = 2131230924;
        // Each lookup runs only if the previous one found its view; the first null leaves
        // missingId naming it for the exception at the end.
        TextInputEditText valueInput = (TextInputEditText) ViewFinder.findChildViewById(view, 2131230924);
        if (valueInput != null) {
            missingId = 2131231043;
            FrameLayout adContainer = (FrameLayout) ViewFinder.findChildViewById(view, 2131231043);
            if (adContainer != null) {
                missingId = 2131231096;
                LinearLayout firstRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131231096);
                if (firstRow != null) {
                    missingId = 2131231097;
                    LinearLayout secondRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131231097);
                    if (secondRow != null) {
                        missingId = 2131231098;
                        LinearLayout thirdRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131231098);
                        if (thirdRow != null) {
                            missingId = 2131231099;
                            LinearLayout fourthRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131231099);
                            if (fourthRow != null) {
                                missingId = 2131231100;
                                LinearLayout fifthRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131231100);
                                if (fifthRow != null) {
                                    missingId = 2131231274;
                                    MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(view, 2131231274);
                                    if (toolbar != null) {
                                        missingId = 2131231308;
                                        SwitchMaterial firstSwitch = (SwitchMaterial) ViewFinder.findChildViewById(view, 2131231308);
                                        if (firstSwitch != null) {
                                            missingId = 2131231309;
                                            SwitchMaterial secondSwitch = (SwitchMaterial) ViewFinder.findChildViewById(view, 2131231309);
                                            if (secondSwitch != null) {
                                                missingId = 2131231310;
                                                SwitchMaterial thirdSwitch = (SwitchMaterial) ViewFinder.findChildViewById(view, 2131231310);
                                                if (thirdSwitch != null) {
                                                    missingId = 2131231415;
                                                    TextView firstLabel = (TextView) ViewFinder.findChildViewById(view, 2131231415);
                                                    if (firstLabel != null) {
                                                        missingId = 2131231416;
                                                        TextView secondLabel = (TextView) ViewFinder.findChildViewById(view, 2131231416);
                                                        if (secondLabel != null) {
                                                            // Assumes the layout root is a LinearLayout; another
                                                            // root type throws ClassCastException here.
                                                            LinearLayout root = (LinearLayout) view;
                                                            binding = new SettingBinding(root, valueInput, adContainer, firstRow,
                                                                    secondRow, thirdRow, fourthRow, fifthRow, toolbar, firstSwitch,
                                                                    secondSwitch, thirdSwitch, firstLabel, secondLabel);
                                                            setContentView(root);
                                                            LinearLayout bindingRoot = binding.root;
                                                            DispatchHandler insetsListener = new DispatchHandler(26);
                                                            WeakHashMap viewMap = ViewRegistry.views;
                                                            ViewInsets.setOnApplyWindowInsetsListener(bindingRoot, insetsListener);
                                                            // Uses the toolbar from the binding, so no second
                                                            // lookup is needed after setContentView.
                                                            setSupportActionBar(binding.toolbar);
                                                            ActionBar actionBar = getSupportActionBar();
                                                            if (actionBar != null){
                                                                actionBar.setDisplayHomeAsUpEnabled(true);
                                                                actionBar.setDisplayShowHomeEnabled(true);
                                                            }
                                                            // Both checkers must exist before the ad check just
                                                            // below and before onResume runs.
                                                            ownershipChecker = new AppStateHolder(this,3);
                                                            restoreChecker = new AppStateHolder(this,2);

                                                            Objects.requireNonNull(sentinel);
                                                            SharedPreferences sharedPreferences = getSharedPreferences("HvDa2QzCnF", MODE_PRIVATE);
                                                            // A single Editor is shared by all three switch
                                                            // listeners and the text watcher, so every change
                                                            // from this screen goes through one instance.
                                                            SharedPreferences.Editor editor = sharedPreferences.edit();
                                                            // Ad unit index 4 is requested here, unlike index 3
                                                            // on the mode picker.
                                                            if (!ownershipChecker.alwaysTrue()){
                                                                String adUnitId = new AdUnitIdSource().getAdUnit(4);
                                                                adBanner = new AdBannerHolder(this, binding.adContainer, adUnitId);
                                                                adBanner.addLayoutListener();
                                                            }
                                                            // Listener indexes do not follow row position:
                                                            // thirdRow gets 0, fourthRow 1, secondRow 2,
                                                            // firstRow 3 and fifthRow 4, so a listener index
                                                            // must be matched against this table.
                                                            binding.thirdRow.setOnClickListener(new SettingClickListener(this, 0));
                                                            binding.fourthRow.setOnClickListener(new SettingClickListener(this, 1));
                                                            binding.secondRow.setOnClickListener(new SettingClickListener(this, 2));
                                                            binding.firstRow.setOnClickListener(new SettingClickListener(this, 3));
                                                            binding.fifthRow.setOnClickListener(new SettingClickListener(this, 4));

                                                            // Each switch is set from preferences before its
                                                            // listener is attached, so restoring the saved state
                                                            // does not fire the listener and write the value
                                                            // straight back. Defaults: third and second on.
                                                            binding.thirdSwitch.setChecked(sharedPreferences.getBoolean("Ty65fv7NmP", true));
                                                            binding.thirdSwitch.setOnCheckedChangeListener(new SettingCheckedListener(this, editor, 0));
                                                            binding.secondSwitch.setChecked(sharedPreferences.getBoolean("Dzpm3tlWFX", true));
                                                            binding.secondSwitch.setOnCheckedChangeListener(new SettingCheckedListener(this, editor, 1));
                                                            // firstSwitch defaults to off when nothing is
                                                            // stored, which also leaves the dependent views
                                                            // disabled on a first visit.
                                                            binding.firstSwitch.setChecked(sharedPreferences.getBoolean("8XPQ4kM8ho", false));
                                                            binding.firstSwitch.setOnCheckedChangeListener(new SettingCheckedListener(this, editor, 2));

                                                            int defValue = 1000;
                                                            // The number is stored as an int with default 1000
                                                            // and shown as text; the watcher is added only
                                                            // afterwards, so this setText does not reach it.
                                                            binding.valueInput.setText(String.valueOf(sharedPreferences.getInt("IfXLmwOlZY", defValue)));
                                                            binding.valueInput.addTextChangedListener(new PrefTextWatcher(this, editor));
                                                            // Brings the labels and input in line with the
                                                            // restored firstSwitch state right away.
                                                            updateDependentViews();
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
        // Reached only after a failed lookup; the resource name of missingId is put into the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Returns true without inflating a menu, so the toolbar shows no items of its own; the home
     * arrow still reaches onOptionsItemSelected.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts as back; switch and text changes have already gone through their
        // listeners, so nothing is saved here.
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        // The ad view is destroyed before super.onDestroy, and exceptions from destroy are ignored
        // so teardown goes on.
        if (adBanner != null) {
            try {
                adBanner.adView.destroy();
            } catch (Exception ignored) {
            }
        }
        super.onDestroy();
    }

    /**
     * Runs on every return to this screen, including right after onCreate. If firstSwitch was on,
     * setChecked(false) also fires the SettingCheckedListener with index 2 attached in onCreate.
     */
    @Override
    public final void onResume() {
        // The whole check is skipped when alwaysTrue returns true, leaving firstSwitch as the user
        // set it.
        if (!ownershipChecker.alwaysTrue()){
            String appName = (String) restoreChecker.formatter;
            // A null name counts the same as one that isRecent rejects: both turn firstSwitch off.
            boolean shouldUncheck = appName != null ? !restoreChecker.isRecent(appName) : true;
            if (shouldUncheck){
                binding.firstSwitch.setChecked(false);
            }
        }
        super.onResume();
    }

    /**
     * Reads firstSwitch at the moment of the call: on enables both labels and the input, off
     * disables all three.
     */
    public final void updateDependentViews() {
        boolean enabled = binding.firstSwitch.isChecked();
        binding.secondLabel.setEnabled(enabled);
        binding.firstLabel.setEnabled(enabled);
        binding.valueInput.setEnabled(enabled);
    }
}

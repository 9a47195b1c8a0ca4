/*
 * Runs the app's main screen. onCreate applies a stored language, builds the view binding by hand
 * from the inflated layout, wires the drawer, app list, header and buttons, requests in-app update
 * info, and runs several one-time steps driven by preference flags. Billing results arrive through
 * deliverPurchaseHistory, which sets the premium flag on AppStateHolder, starts a consent request
 * once for non-premium users and then redraws the header with updateStatusHeader. Each onResume
 * redraws the header and checks notification-listener access, then either reloads the app list on
 * a background executor or shows a ConfirmDialog asking for access. Back presses close the drawer
 * first, then clear the search selection, and may show one dialog per activity instance before the
 * normal back runs. onDestroy stops the list executor, pending handler work, the billing
 * connection and the ad view.
 */
package quavotro.unseen.hidelastseen.ui.activities;

import actions.DialogAction;
import app.ads.AdBannerHolder;
import ads.ConsentListener;
import analytics.Analytics;
import app.apps.WatchedAppListAdapter;
import app.apps.ListLoadTask;
import background.Worker;
import app.background.tasks.PurchaseCallback;
import helpers.CrashOptions;
import compat.IndexedRunnable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import app.config.ConfigKeys;
import config.NetworkChecker;
import app.firebase.AppStateHolder;
import consent.ConsentRegistry;
import consent.ConsentRequestTask;
import consent.ConsentState;
import consent.LazyValue;
import consent.SerialExecutor;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.core.view.WindowCompat;
import app.core.ClickAction;
import app.core.ComponentHolder;
import core.ValuePair;
import app.crash.CrashReporter;
import app.viewutil.ViewFinder;
import databinding.ActivityMainBinding;
import app.dialog.ConfirmDialog;
import app.dialog.PremiumOfferDialog;
import app.dialog.PurchaseDialog;
import drawable.ArrowDrawable;
import errors.UpdateError;
import app.handlers.ActivityHolder;
import app.handlers.MainActionRunnable;
import app.handlers.BillingListener;
import app.handlers.MainClickListener;
import app.handlers.ScrollHandler;
import hints.HintOverlay;
import jobs.WorkerTask;
import refresh.Refreshable;
import messaging.TopicCallback;
import app.holders.AppInfoModel;
import navigation.SelectionListener;
import params.RequestParams;
import remote.RemoteConnection;
import support.ExitPrompt;
import app.playcore.Logger;
import app.tasks.TaskExecutors;
import app.tasks.TaskResult;
import app.tasks.TaskSource;
import app.tasks.TaskUtils;
import tracking.ActivityTracker;
import base.BaseActivity;
import ui.DrawerToggle;
import update.UpdateComponent;
import update.UpdateManager;
import update.UpdateManagerFactory;
import update.UpdateModule;
import update.UpdateRequest;
import update.UpdateService;
import views.LoadingOverlay;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.inappbilling.BillingManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Random;
import java.util.Set;

public class MainActivity extends BaseActivity
        implements SelectionListener, PurchaseCallback, Refreshable {

    /**
     * True while the search bar replaces the toolbar. While it is set, onBackPressed clears the
     * list selection instead of leaving, and only hideSearch resets it to false.
     */
    public boolean searchVisible = false;
    /**
     * Static so that another screen can set it while this one is stopped. onRestart consumes it by
     * clearing it before calling recreate, so the rebuilt instance does not recreate itself again.
     */
    public static boolean recreateNeeded;
    public static boolean isRunning, active, isActive;

    /**
     * Filled in onCreate: primary is the ActivityMainBinding, secondary is the DrawerLayout root
     * and tertiary is the NavigationView. Every view access in this class casts through these
     * slots, so nothing may read them before onCreate has finished binding.
     */
    public ComponentHolder holder;

    public SharedPreferences prefs;
    /**
     * editor writes to the HvDa2QzCnF file that onCreate reads as configPrefs, not to prefs.
     * prefsEditor is the editor for prefs (pzrr0OcSDa).
     */
    public SharedPreferences.Editor editor;
    public SharedPreferences.Editor prefsEditor;

    /**
     * Stays null until updateStatusHeader first takes its retry path. From then on, its being
     * non-null is what keeps later header refreshes from posting another ClickAction, and
     * onDestroy clears its queue.
     */
    public Handler handler;
    /**
     * Built at the end of onCreate. Its shown flag limits onBackPressed to at most one prompt
     * dialog per activity instance.
     */
    public ExitPrompt exitPrompt;
    public BillingManager billingManager;

    public final ConfigKeys configKeys = new ConfigKeys(25);

    /**
     * deliverPurchaseHistory indexes primaryIds and secondaryIds at 0 through 4, so each must hold
     * at least five strings.
     */
    public final handlers.CrashOptions skuHolder = new handlers.CrashOptions(10);
    /**
     * Makes the consent request in deliverPurchaseHistory start at most once per activity
     * instance, however many times purchase history is delivered.
     */
    public boolean loadStarted;
    /**
     * emptyView and placeholderView are both attached to the same adContainer frame in onCreate,
     * one with the no-apps message and one with the loading message.
     */
    public CrashOptions emptyView;
    public LoadingOverlay placeholderView;
    public AdBannerHolder adBanner;
    /**
     * Null until onCreate reaches the list setup. onDestroy checks it for null because onCreate
     * can throw before that point.
     */
    public WatchedAppListAdapter appAdapter;
    public ComponentHolder secondaryHolder;
    /**
     * The notification-access dialog last shown. onResume dismisses it before building a new one,
     * so repeated resumes without access never stack dialogs.
     */
    public ConfirmDialog dialog;
    public final ActivityTracker activityTracker = new ActivityTracker(9);
    /**
     * Replaced by a fresh NetworkChecker on every non-premium header refresh, so it always holds
     * the result of the latest check.
     */
    public NetworkChecker connectionChecker;
    /**
     * Source of the premium state. isActive decides which header shows, whether consent is
     * requested, and whether the non-premium exit prompt can appear.
     */
    public AppStateHolder appState;

    /**
     * Refreshes the header. Premium shows premiumView and hides the status layout. Otherwise it
     * shows the status layout and reflects the network check.
     */
    public final void updateStatusHeader() {
        if (this.appState.isActive()) {
            ((ActivityMainBinding) this.holder.primary).premiumView.setVisibility(View.VISIBLE);
            ((ActivityMainBinding) this.holder.primary).statusLayout.setVisibility(View.GONE);
            return;
        }
        ((ActivityMainBinding) this.holder.primary).premiumView.setVisibility(View.GONE);
        ((ActivityMainBinding) this.holder.primary).statusLayout.setVisibility(View.VISIBLE);
        // The network check runs again on every non-premium refresh, and its result decides
        // between the discount text and the go-premium text.
        NetworkChecker networkChecker = new NetworkChecker(this);
        this.connectionChecker = networkChecker;
        networkChecker.check();
        // On the retry path the discount icon and text are set and a ClickAction is posted only
        // the first time. Once handler exists, later calls return at once and leave the header as
        // it was. The subtitle is not touched on this path.
        if (this.connectionChecker.shouldRetry()) {
            if (this.handler == null) {
                ((ActivityMainBinding) this.holder.primary).statusIcon.setImageResource(R.drawable.ic_discount);
                ((ActivityMainBinding) this.holder.primary).statusText.setText(R.string.discount_offer);
                Handler handler = new Handler();
                this.handler = handler;
                handler.post(new ClickAction(this, 13));
                return;
            }
            return;
        }
        ((ActivityMainBinding) this.holder.primary).statusIcon.setImageResource(R.drawable.ic_premium);
        ((ActivityMainBinding) this.holder.primary).statusText.setText(R.string.go_premium);
        ((ActivityMainBinding) this.holder.primary).statusSubtitle.setVisibility(View.GONE);
    }

    /**
     * Shrinks statusLayout to 60% of its size at 80% opacity over 1000 ms, then runs
     * MainActionRunnable action 3. onCreate calls this once, after the exit prompt is built and
     * before the click listeners are set.
     */
    public final void animateLogo() {
        ((LinearLayout) ((ActivityMainBinding) this.holder.primary).statusLayout).animate()
                .scaleX(0.6f)
                .scaleY(0.6f)
                .alpha(0.8f)
                .setDuration(1000L)
                .withEndAction(new MainActionRunnable(this, 3));
    }

    /**
     * Left empty: losing the billing connection does not change the premium flag or the header.
     */
    @Override
    public final void onBillingDisconnected() {
    }

    /**
     * Left empty: in this class only the purchase history path changes the premium flag.
     */
    @Override
    public final void deliverPurchases(ArrayList purchasesList) {
    }

    @Override
    public final void deliverPurchaseHistory(ArrayList purchasesList) {
        // Empty history turns premium off. Otherwise each purchase's string list is scanned: a
        // string that matches none of the ten known ids sets the flag false, and the first string
        // that matches sets it true and leaves both loops. For example, strings [other, known] set
        // false and then true; [known, other] set true and stop before other is read.
        if (!purchasesList.isEmpty()) {
            Iterator it = purchasesList.iterator();
            purchaseLoop:
            while (it.hasNext()) {
                Iterator it1;
                ArrayList<String> currentOffer = (ArrayList<String>) ((Purchase) it.next()).a();
                it1 = currentOffer.iterator();
                while (it1.hasNext()) {
                    String productId = (String) it1.next();
                    // The ten comparisons read indexes 0 to 4 of both id arrays, so both must have
                    // at least five entries or indexing throws.
                    if (!productId.equals(((String[]) this.skuHolder.primaryIds)[0]) &&
                            !productId.equals(((String[]) this.skuHolder.primaryIds)[1]) &&
                            !productId.equals(((String[]) this.skuHolder.primaryIds)[2]) &&
                            !productId.equals(((String[]) this.skuHolder.primaryIds)[3]) &&
                            !productId.equals(((String[]) this.skuHolder.primaryIds)[4]) &&
                            !productId.equals(((String[]) this.skuHolder.secondaryIds)[0]) &&
                            !productId.equals(((String[]) this.skuHolder.secondaryIds)[1]) &&
                            !productId.equals(((String[]) this.skuHolder.secondaryIds)[2]) &&
                            !productId.equals(((String[]) this.skuHolder.secondaryIds)[3]) &&
                            !productId.equals(((String[]) this.skuHolder.secondaryIds)[4])) {
                        this.appState.setFlagEnabled(false);
                    } else {
                        this.appState.setFlagEnabled(true);
                        // One known product is enough: no later purchase turns premium off.
                        break purchaseLoop;
                    }
                }
            }
        } else {
            this.appState.setFlagEnabled(false);
        }
        // The first delivery starts a consent request if the user is not premium; every later
        // delivery skips this block and only redraws the header.
        if (!this.loadStarted) {
            if (!this.appState.isActive()) {
                // componentHolder carries the ActivityHolder and the ConsentState, and both
                // ConsentListener objects built below share it.
                ComponentHolder componentHolder = new ComponentHolder(this);
                componentHolder.secondary = new ActivityHolder(this);
                RequestParams params = new RequestParams(5);
                // The ConsentState comes from the ConsentRegistry supplier and is stored on
                // componentHolder.tertiary before the listeners are made.
                ConsentState signal = (ConsentState) ((LazyValue) ConsentRegistry.get(this).infoSupplier).get();
                componentHolder.tertiary = signal;
                ConsentListener showConsent = new ConsentListener(componentHolder);
                ConsentListener requestConsent = new ConsentListener(componentHolder);
                // requested is set while holding the state's lock, before the task is queued, so
                // it is already true whenever the task starts.
                synchronized (signal.lock) {
                    signal.requested = true;
                }
                ConsentRegistry manager = signal.registry;
                // The task is handed to the registry's SerialExecutor and is not run inside this
                // call, so its results come later through the two listeners.
                ConsentRequestTask task = new ConsentRequestTask(manager, this, params, showConsent, requestConsent, 0);
                ((SerialExecutor) manager.executor).execute(task);
            }
            this.loadStarted = true;
        }
        // The header is redrawn last, so it reflects the flag just set on either branch.
        updateStatusHeader();
    }

    /**
     * Queues a refresh of the list row whose package name equals str, after a message for it was
     * saved. Nothing happens if no row matches.
     */
    @Override
    public final void refresh(String str) {
        WatchedAppListAdapter adapter = this.appAdapter;
        // 6969 marks that no row was found. i keeps that value unless some row's packageName
        // equals str, and the check after the loop depends on it.
        int i = 6969;
        // The loop reads every row and keeps the last match, so if a package name appears twice
        // only the higher position is queued.
        for (int i2 = 0; i2 < adapter.items.size(); i2++) {
            if (((AppInfoModel) adapter.items.get(i2)).packageName.equals(str)) {
                i = i2;
            }
        }
        if (i != 6969) {
            // The position is added to changedPositions and changeNotifier is posted to the
            // adapter's handler, so the notification runs later and not inside this call.
            adapter.changedPositions.add(Integer.valueOf(i));
            adapter.handler.post(adapter.changeNotifier);
        }
    }

    @Override
    public final void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) this.holder.secondary;
        // A side with no drawer counts as closed.
        boolean drawerViewIsOpen = drawer.isDrawerOpen(GravityCompat.START);
        if (drawerViewIsOpen) {
            ((DrawerLayout) this.holder.secondary).closeDrawers();
        } else if (this.searchVisible) {
            this.appAdapter.clearSelection();
        } else {
            // The exit prompt is consulted only when neither the drawer nor search is active, and
            // only until one of its dialogs has been shown.
            ExitPrompt prompt = this.exitPrompt;
            if (!prompt.shown) {
                // A draw from 0 to 5 picks the branch. 1 shows PurchaseDialog variant 1 while
                // VwFSh84MFu is below 2. 2 shows a purchase or offer dialog for non-premium users
                // while OTqOEjx9zR is below 5. 4 shows the ComponentHolder dialog while fQdR2OQPtr
                // is below 5. 0, 3, 5 or a failed condition fall through to the normal back.
                int i = new Random().nextInt(6);
                MainActivity activity = (MainActivity) prompt.activity;
                SharedPreferences preferences = (SharedPreferences) prompt.preferences;
                if (i != 1) {
                    if (i != 2) {
                        if (i == 4 && preferences.getInt("fQdR2OQPtr", 0) < 5) {
                            // Showing the dialog uses up this back press: shown is set and the
                            // method returns without calling super, so the activity stays open.
                            new ComponentHolder((BaseActivity) activity).show();
                            prompt.shown = true;
                            return;
                        }
                    } else if (!((AppStateHolder) prompt.appState).isActive() && preferences.getInt("OTqOEjx9zR", 0) < 5) {
                        new SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.US);
                        SharedPreferences cacheSettings = activity.getSharedPreferences("HvDa2QzCnF", 0);
                        cacheSettings.edit();
                        cacheSettings.getString("AQHQznBl9M", null);
                        SharedPreferences savedSettings = activity.getSharedPreferences("HvDa2QzCnF", 0);
                        savedSettings.edit();
                        // A stored time of 0 means no time was ever saved, and the PurchaseDialog
                        // is shown straight away.
                        long purchaseTime = savedSettings.getLong("Qujrpy3S6F", 0L);
                        if (purchaseTime != 0) {
                            boolean hasToken = cacheSettings.getInt("2MYs3a9Kzk", 0) == 13552005
                                    && cacheSettings.getString("OZxZKqWm1V", "f").equals("t/kosnanat")
                                    && cacheSettings.getBoolean("ArTGURdmfs", false);
                            // The purchase dialog appears once the flags match or 12 hours
                            // (43,200,000 ms) have passed since the stored time. For example, a
                            // time stored at T shows PremiumOfferDialog until T + 43,200,000.
                            if (hasToken
                                    || new Date().getTime() >= purchaseTime + (12 * 60 * 60 * 1000L)) {
                                new PurchaseDialog(activity, 0).show();
                            } else {
                                new PremiumOfferDialog(activity).show();
                            }
                        } else {
                            new PurchaseDialog(activity, 0).show();
                        }
                        // Whichever dialog was shown, this back press is used up and later presses
                        // skip the prompt.
                        prompt.shown = true;
                        return;
                    }
                } else if (preferences.getInt("VwFSh84MFu", 0) < 2) {
                    // Variant 1 of PurchaseDialog is shown only from this branch. Branch 2 always
                    // uses variant 0.
                    new PurchaseDialog(activity, 1).show();
                    prompt.shown = true;
                    return;
                }
            }
            // Reached when no dialog was shown, which includes every press after the prompt has
            // been used once.
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language stored under qOb7v5CpI9 picks the locale before anything is inflated, so
        // the layout and all strings load in that language.
        SharedPreferences configPrefs = getSharedPreferences("HvDa2QzCnF", 0);
        String language = configPrefs.getString("qOb7v5CpI9", "language_default");
        Locale locale;
        // language_default follows only the system language and drops its region. zh-TW and zh-HK
        // get their region set explicitly, because new Locale with a whole tag would treat the tag
        // as a language code.
        if ("language_default".equals(language)) {
            String systemLang = Locale.getDefault().getLanguage();
            locale = new Locale(systemLang);
        } else {
            if (language.equals("zh-TW")) {
                locale = Locale.TRADITIONAL_CHINESE;
            } else if (language.equals("zh-HK")) {
                locale = new Locale("zh", "HK");
            } else {
                locale = new Locale(language);
            }
        }
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        int sdkVersion = Build.VERSION.SDK_INT;
        // Only from API level 35, the window is set to draw behind the system bars, the status bar
        // gets the main color, and edge-to-edge is enabled.
        if (sdkVersion >= 35) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.main_status_bar));
            EdgeToEdge.enable(this);
        }
        LayoutInflater inflater = getLayoutInflater();
        // The layout is inflated with no parent, and its root must be a DrawerLayout, as the cast
        // further down requires.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        int layoutId = R.id.main_layout;
        // Each required child is looked up in turn, with childId set just before each lookup, so
        // the exception thrown after the nesting can name the view that was missing.
        View main = ViewFinder.findChildViewById(root, R.id.main_layout);
        // Leaving this block by break means main_layout or nav_view was missing, and layoutId
        // names which one.
        missing:
        {
            if (main != null) {
                int childId = R.id.control_fab_container;
                FrameLayout fabContainer = (FrameLayout) ViewFinder.findChildViewById(main, R.id.control_fab_container);
                if (fabContainer != null) {
                    childId = R.id.control_help_container;
                    FrameLayout helpContainer = (FrameLayout) ViewFinder.findChildViewById(main, R.id.control_help_container);
                    if (helpContainer != null) {
                        childId = R.id.control_privacy_container;
                        FrameLayout privacyContainer = (FrameLayout) ViewFinder.findChildViewById(main, R.id.control_privacy_container);
                        if (privacyContainer != null) {
                            childId = R.id.custom_fab;
                            FloatingActionButton fab = (FloatingActionButton) ViewFinder.findChildViewById(main, R.id.custom_fab);
                            if (fab != null) {
                                childId = R.id.empty_icon;
                                ImageView emptyImage = (ImageView) ViewFinder.findChildViewById(main, R.id.empty_icon);
                                if (emptyImage != null) {
                                    childId = R.id.empty_layout;
                                    FrameLayout emptyLayout = (FrameLayout) ViewFinder.findChildViewById(main, R.id.empty_layout);
                                    if (emptyLayout != null) {
                                        childId = R.id.error_layout;
                                        FrameLayout errorLayout = (FrameLayout) ViewFinder.findChildViewById(main, R.id.error_layout);
                                        if (errorLayout != null) {
                                            childId = R.id.top_bar;
                                            LinearLayout topBar = (LinearLayout) ViewFinder.findChildViewById(main, R.id.top_bar);
                                            if (topBar != null) {
                                                childId = R.id.topbar_column;
                                                LinearLayout topbarColumn = (LinearLayout) ViewFinder.findChildViewById(main, R.id.topbar_column);
                                                if (topbarColumn != null) {
                                                    childId = R.id.topbar_controller;
                                                    LinearLayout topbarController = (LinearLayout) ViewFinder.findChildViewById(main, R.id.topbar_controller);
                                                    if (topbarController != null) {
                                                        childId = R.id.topbar_search;
                                                        MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(main, R.id.topbar_search);
                                                        if (toolbar != null) {
                                                            childId = R.id.view_all_applications;
                                                            RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(main, R.id.view_all_applications);
                                                            if (recycler != null) {
                                                                childId = R.id.view_empty_button;
                                                                TextView emptyButton = (TextView) ViewFinder.findChildViewById(main, R.id.view_empty_button);
                                                                if (emptyButton != null) {
                                                                    childId = R.id.view_error_button;
                                                                    TextView errorButton = (TextView) ViewFinder.findChildViewById(main, R.id.view_error_button);
                                                                    if (errorButton != null) {
                                                                        childId = R.id.view_server_status;
                                                                        TextView serverStatus = (TextView) ViewFinder.findChildViewById(main, R.id.view_server_status);
                                                                        if (serverStatus != null) {
                                                                            LinearLayout mainContainer = (LinearLayout) main;
                                                                            // The binding is built from the fifteen views just
                                                                            // found, and all later view access goes through it.
                                                                            ActivityMainBinding mainBinding = new ActivityMainBinding(fabContainer, helpContainer, privacyContainer, fab, emptyImage, emptyLayout, errorLayout, topBar, topbarColumn, topbarController, toolbar, recycler, emptyButton, errorButton, serverStatus);
                                                                            DrawerLayout drawerLayout = (DrawerLayout) root;
                                                                            NavigationView navView = (NavigationView) ViewFinder.findChildViewById(root, R.id.nav_view);
                                                                            if (navView != null) {
                                                                                ComponentHolder holder = new ComponentHolder(drawerLayout, mainBinding, drawerLayout, navView);
                                                                                this.holder = holder;
                                                                                // setContentView comes after every required view has
                                                                                // been checked, so a broken layout throws before
                                                                                // anything is shown. The toolbar is installed right
                                                                                // after.
                                                                                setContentView(drawerLayout);
                                                                                MaterialToolbar topSearch = (MaterialToolbar) ((ActivityMainBinding) this.holder.primary).toolbar;
                                                                                setToolbar(topSearch);
                                                                                this.billingManager = new BillingManager(this, this);
                                                                                // This AppStateHolder, mode 3, is the one isActive
                                                                                // is read from in the header, in billing and in the
                                                                                // back press.
                                                                                this.appState = new AppStateHolder(this, 3);
                                                                                this.prefs = getSharedPreferences("pzrr0OcSDa", 0);
                                                                                this.editor = configPrefs.edit();
                                                                                this.prefsEditor = this.prefs.edit();
                                                                                AppStateHolder checker = new AppStateHolder(this, 2);
                                                                                Context checkerContext = (Context) checker.context;
                                                                                // These checks run only for non-premium users. A
                                                                                // stored token that isRecent rejects starts a Worker
                                                                                // on its executor, and a stored announcement that
                                                                                // isRecent rejects sets 8XPQ4kM8ho to false through
                                                                                // checker's editor, the same key name that is read
                                                                                // later from configPrefs.
                                                                                if (!new AppStateHolder(checkerContext, 3).isActive()) {
                                                                                    String token = (String) checker.editor;
                                                                                    // A null token counts as not found, but the worker
                                                                                    // below starts only when a token exists and fails
                                                                                    // isRecent.
                                                                                    boolean noTokenFound = token != null ? !checker.isRecent(token) : true;
                                                                                    if (noTokenFound && (String) checker.editor != null) {
                                                                                        Worker worker = new Worker();
                                                                                        Worker.EXECUTOR.execute(new WorkerTask(worker));
                                                                                    }
                                                                                    // As with the token, a null announcement counts as
                                                                                    // not found, but the flag is written only when an
                                                                                    // announcement exists and isRecent rejects it.
                                                                                    String announcement = (String) checker.formatter;
                                                                                    boolean noAnnouncementFound = announcement != null ? !checker.isRecent(announcement) : true;
                                                                                    if (noAnnouncementFound && (String) checker.formatter != null) {
                                                                                        ((SharedPreferences.Editor) checker.config).putBoolean("8XPQ4kM8ho", false).apply();
                                                                                    }
                                                                                }
                                                                                // action.first is a preferences file and
                                                                                // action.second is its editor. a5TYuj8nMv defaults
                                                                                // to true, so Analytics.register runs only when the
                                                                                // key was stored as false, and the key is then set
                                                                                // back to true.
                                                                                ValuePair action = new ValuePair(this);
                                                                                SharedPreferences defaultPrefs = (SharedPreferences) action.first;
                                                                                if (!defaultPrefs.getBoolean("a5TYuj8nMv", true)) {
                                                                                    Analytics.instance.register(this);
                                                                                    ((SharedPreferences.Editor) action.second).putBoolean("a5TYuj8nMv", true).apply();
                                                                                }
                                                                                // Runs on each launch while 3ZHPWLZtnZ is false.
                                                                                // Callbacks built for all and for googleplay are
                                                                                // both handed to FirebaseMessaging, and only the
                                                                                // first one gets a follow-up TopicCallback that
                                                                                // holds action.
                                                                                if (!defaultPrefs.getBoolean("3ZHPWLZtnZ", false)) {
                                                                                    FirebaseMessaging messaging = FirebaseMessaging.c();
                                                                                    TopicCallback callback = new TopicCallback("all", 23);
                                                                                    messaging.h.k(callback).a(new TopicCallback(action, 3));
                                                                                    FirebaseMessaging messaging2 = FirebaseMessaging.c();
                                                                                    TopicCallback defaultCallback = new TopicCallback("googleplay", 23);
                                                                                    messaging2.h.k(defaultCallback);
                                                                                }
                                                                                if (!this.prefs.getBoolean("Vj2J6zqdpo", false)) {
                                                                                    this.prefs.getBoolean("Fty65HJGvG", false);
                                                                                    // Never taken: the intro screens are not started from here.
                                                                                    if (1 == 0) {
                                                                                        Intent[] starter = {new Intent(this, IntroActivity.class), new Intent(this, PurchaseActivity.class)};
                                                                                        startActivities(starter);
                                                                                        finish();
                                                                                    }
                                                                                }
                                                                                Date profileDate = null;
                                                                                // appState.extra is a date string parsed with
                                                                                // appState's formatter. If the string cannot be
                                                                                // parsed, profileDate stays null, the age is 0 and
                                                                                // the reset never runs.
                                                                                String profileTimestamp = (String) this.appState.extra;
                                                                                if (profileTimestamp != null) {
                                                                                    try {
                                                                                        profileDate = ((SimpleDateFormat) this.appState.formatter).parse(profileTimestamp);
                                                                                    } catch (ParseException e) {
                                                                                    }
                                                                                    Date currentDate = new Date();
                                                                                    // The age is counted in whole days, at 86,400,000 ms
                                                                                    // per day with the remainder dropped. For example, a
                                                                                    // date 6.5 days old gives 6, which is over 5, so
                                                                                    // AQHQznBl9M is reset to 0000-00-00 and the coin
                                                                                    // state is turned off and refreshed. A date 5.9 days
                                                                                    // old gives 5 and keeps it, and a future date gives
                                                                                    // a negative age and keeps it too.
                                                                                    long profileLifespan = (profileDate != null ? currentDate.getTime() - profileDate.getTime() : 0L) / 86400000L;
                                                                                    if (profileLifespan > 5) {
                                                                                        ((SharedPreferences.Editor) this.appState.editor).putString("AQHQznBl9M", "0000-00-00").apply();
                                                                                        this.appState.setCoinActive(false);
                                                                                        this.appState.refreshStatus();
                                                                                    }
                                                                                }
                                                                                // POST_NOTIFICATIONS is a runtime permission only
                                                                                // from API level 33. 0 is PERMISSION_GRANTED, and
                                                                                // 123 is the request code the permission result
                                                                                // comes back with.
                                                                                if (sdkVersion >= 33) {
                                                                                    int notificationPermission = ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS");
                                                                                    if (notificationPermission != 0 && sdkVersion >= 33) {
                                                                                        ActivityCompat.requestPermissions(this,
                                                                                                new String[]{"android.permission.POST_NOTIFICATIONS"},
                                                                                                123);
                                                                                    }
                                                                                }
                                                                                UpdateComponent updateComponent;
                                                                                // Creates one UpdateComponent for the whole process,
                                                                                // under the class lock so that two first callers
                                                                                // cannot both build it. The application context is
                                                                                // used when there is one, and this activity
                                                                                // otherwise.
                                                                                synchronized (UpdateManagerFactory.class) {
                                                                                    if (UpdateManagerFactory.instance == null) {
                                                                                        Context applicationContext = getApplicationContext();
                                                                                        Context context = applicationContext == null ? this : applicationContext;
                                                                                        UpdateModule contextHolder = new UpdateModule(context);
                                                                                        UpdateManagerFactory.instance = new UpdateComponent(contextHolder);
                                                                                    }
                                                                                    updateComponent = UpdateManagerFactory.instance;
                                                                                }
                                                                                // From here the update info request is built, and
                                                                                // its task result ends up in filter on both
                                                                                // branches.
                                                                                UpdateManager manager = (UpdateManager) updateComponent.managerSupplier.get();
                                                                                String packageName = manager.context.getPackageName();
                                                                                Logger logger = UpdateService.LOGGER;
                                                                                UpdateService service = manager.service;
                                                                                RemoteConnection state = service.connection;
                                                                                TaskResult filter;
                                                                                // With no service connection the task fails at once
                                                                                // with UpdateError -9, and the error is logged only
                                                                                // when PlayCore logging is enabled at error level.
                                                                                // Otherwise the request is posted to the
                                                                                // connection's handler, and its still-unfinished
                                                                                // task is returned.
                                                                                if (state == null) {
                                                                                    Object[] errorObjects = {-9};
                                                                                    if (Log.isLoggable("PlayCore", 6)) {
                                                                                        Logger.logError(logger.prefix, "onError(%d)", errorObjects);
                                                                                    }
                                                                                    filter = TaskUtils.failed(new UpdateError(-9));
                                                                                } else {
                                                                                    logger.log("requestUpdateInfo(%s)", packageName);
                                                                                    TaskSource tmp = new TaskSource();
                                                                                    UpdateRequest updateCallback = new UpdateRequest(service, tmp, packageName, tmp);
                                                                                    UpdateRequest backgroundRunnable = new UpdateRequest(state, tmp, tmp, updateCallback);
                                                                                    state.getHandler().post(backgroundRunnable);
                                                                                    filter = tmp.task;
                                                                                }
                                                                                BillingListener callback = new BillingListener(this, manager);
                                                                                // TaskExecutors.MAIN delivers BillingListener on the
                                                                                // main thread, whether the task succeeded or failed.
                                                                                filter.addListener(TaskExecutors.MAIN, callback);
                                                                                RecyclerView appsList = (RecyclerView) ((ActivityMainBinding) this.holder.primary).appList;
                                                                                // The adapter is created here, so appAdapter is
                                                                                // non-null for onResume and refresh only once
                                                                                // onCreate gets this far.
                                                                                this.appAdapter = new WatchedAppListAdapter(this, appsList, this, this, this);
                                                                                // Both overlays are placed in adContainer, with the
                                                                                // loading message and the no-apps message.
                                                                                FrameLayout container = (FrameLayout) ((ActivityMainBinding) this.holder.primary).adContainer;
                                                                                String message = getResources().getString(R.string.loading);
                                                                                this.placeholderView = new LoadingOverlay(this, container, message);
                                                                                FrameLayout container2 = (FrameLayout) ((ActivityMainBinding) this.holder.primary).adContainer;
                                                                                String message2 = getResources().getString(R.string.no_apps_selected);
                                                                                this.emptyView = new CrashOptions(this, container2, message2);
                                                                                // Clears every notification this app has posted
                                                                                // whenever the screen is created. From API level 26
                                                                                // the counter under s77ihg5FGs is also reset to 0 in
                                                                                // configPrefs.
                                                                                NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
                                                                                if (notificationManager != null) {
                                                                                    notificationManager.cancelAll();
                                                                                    if (sdkVersion >= 26) {
                                                                                        SharedPreferences.Editor notificationEditor = this.editor;
                                                                                        notificationEditor.putInt("s77ihg5FGs", 0).apply();
                                                                                    }
                                                                                }
                                                                                RecyclerView controlAppsList = (RecyclerView) ((ActivityMainBinding) this.holder.primary).appList;
                                                                                // Fixed size lets RecyclerView skip measuring itself
                                                                                // again when item contents change. The layout
                                                                                // manager must be set before the adapter can show
                                                                                // any rows.
                                                                                controlAppsList.setHasFixedSize(true);
                                                                                appsList = (RecyclerView) ((ActivityMainBinding) this.holder.primary).appList;
                                                                                appsList.setLayoutManager(new LinearLayoutManager(this));
                                                                                appsList = (RecyclerView) ((ActivityMainBinding) this.holder.primary).appList;
                                                                                appsList.setAdapter(this.appAdapter);
                                                                                // When 8XPQ4kM8ho is true in configPrefs,
                                                                                // MainActionRunnable action 2 runs 2000 ms later on
                                                                                // a new main-thread Handler that is separate from
                                                                                // the handler field.
                                                                                boolean shouldPromptMessage = configPrefs.getBoolean("8XPQ4kM8ho", false);
                                                                                if (shouldPromptMessage) {
                                                                                    Handler messageHandler = new Handler();
                                                                                    MainActionRunnable promptMessageRunnable = new MainActionRunnable(this, 2);
                                                                                    messageHandler.postDelayed(promptMessageRunnable, 2000L);
                                                                                }
                                                                                appsList = (RecyclerView) ((ActivityMainBinding) this.holder.primary).appList;
                                                                                ScrollHandler scrollHandler = new ScrollHandler(this, 0);
                                                                                // ScrollHandler action 0 receives every scroll event
                                                                                // of the app list.
                                                                                appsList.addOnScrollListener(scrollHandler);
                                                                                ComponentHolder viewHolder = this.holder;
                                                                                DrawerLayout drawer = (DrawerLayout) viewHolder.secondary;
                                                                                MaterialToolbar toolbarView = (MaterialToolbar) ((ActivityMainBinding) viewHolder.primary).toolbar;
                                                                                // The toggle is registered as a drawer listener and
                                                                                // then synced by hand. Its position is set to 0 or 1
                                                                                // to match the drawer, its arrow becomes the
                                                                                // toolbar's navigation icon, and the content
                                                                                // description reads close while the drawer is open
                                                                                // and open while it is closed.
                                                                                DrawerToggle toggle = new DrawerToggle(this, drawer, toolbarView);
                                                                                ((DrawerLayout) this.holder.secondary).addDrawerListener(toggle);
                                                                                DrawerLayout drawerLayout1 = toggle.drawerLayout;
                                                                                boolean drawerOpen = drawerLayout1.isDrawerOpen(GravityCompat.START);
                                                                                if (!drawerOpen) {
                                                                                    toggle.setPosition(0.0f);
                                                                                } else {
                                                                                    toggle.setPosition(1.0f);
                                                                                }
                                                                                drawerOpen = drawerLayout1.isDrawerOpen(GravityCompat.START);
                                                                                int contentDescription = drawerOpen ? toggle.closeDescription : toggle.openDescription;
                                                                                ValuePair controller = toggle.delegate;
                                                                                ArrowDrawable drawerArrowDrawable = toggle.arrowDrawable;
                                                                                Toolbar navigationToolbar = (Toolbar) controller.first;
                                                                                navigationToolbar.setNavigationIcon(drawerArrowDrawable);
                                                                                controller.setContentDescription(contentDescription);
                                                                                NavigationView navigationView = (NavigationView) this.holder.tertiary;
                                                                                // Taps on drawer items arrive in
                                                                                // onNavigationItemSelected on this activity.
                                                                                navigationView.setNavigationItemSelectedListener(this);
                                                                                // The exit prompt reads HvDa2QzCnF, the same file as
                                                                                // configPrefs, and has its own AppStateHolder. shown
                                                                                // starts false, so the first back press that
                                                                                // qualifies can show a dialog.
                                                                                ExitPrompt prompt = new ExitPrompt(0);
                                                                                prompt.shown = false;
                                                                                prompt.activity = this;
                                                                                prompt.appState = new AppStateHolder(this, 3);
                                                                                prompt.preferences = getSharedPreferences("HvDa2QzCnF", 0);
                                                                                this.exitPrompt = prompt;
                                                                                animateLogo();
                                                                                LinearLayout statusLayout = (LinearLayout) ((ActivityMainBinding) this.holder.primary).statusLayout;
                                                                                // MainClickListener actions 0 to 4 handle taps on
                                                                                // statusLayout, the fab, privacyButton, helpButton
                                                                                // and settingsButton, and the index chooses the
                                                                                // behavior inside the listener.
                                                                                MainClickListener listener = new MainClickListener(this, 0);
                                                                                statusLayout.setOnClickListener(listener);
                                                                                FloatingActionButton fabControl = (FloatingActionButton) ((ActivityMainBinding) this.holder.primary).fab;
                                                                                MainClickListener refreshListener = new MainClickListener(this, 1);
                                                                                fabControl.setOnClickListener(refreshListener);
                                                                                FrameLayout privacyContainer2 = (FrameLayout) ((ActivityMainBinding) this.holder.primary).privacyButton;
                                                                                MainClickListener privacyListener = new MainClickListener(this, 2);
                                                                                privacyContainer2.setOnClickListener(privacyListener);
                                                                                FrameLayout helpContainer2 = (FrameLayout) ((ActivityMainBinding) this.holder.primary).helpButton;
                                                                                MainClickListener helpListener = new MainClickListener(this, 3);
                                                                                helpContainer2.setOnClickListener(helpListener);
                                                                                FrameLayout privacy = (FrameLayout) ((ActivityMainBinding) this.holder.primary).settingsButton;
                                                                                MainClickListener settingsListener = new MainClickListener(this, 4);
                                                                                privacy.setOnClickListener(settingsListener);
                                                                                // A normal return. Every path below this point ends
                                                                                // in an exception.
                                                                                return;
                                                                            }
                                                                            // All main-layout children were found and only
                                                                            // nav_view was missing, so the outer exception names
                                                                            // nav_view.
                                                                            layoutId = R.id.nav_view;
                                                                            break missing;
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
                // childId still holds the id of the last lookup, which is the one that returned
                // null. For example, if topBar is missing, childId is top_bar when control reaches
                // here.
                String missingChild = "Missing required view with ID: ".concat(main.getResources().getResourceName(childId));
                throw new NullPointerException(missingChild);
            }
        }
        // Reached when main_layout itself is missing, or when nav_view is missing after breaking
        // out of the block.
        String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(layoutId));
        throw new NullPointerException(missingId);
    }

    @Override
    public final void onDestroy() {
        Handler handler1 = this.handler;
        if (handler1 != null) {
            // Drops the pending ClickAction retry posted by updateStatusHeader so it never runs
            // after destroy.
            handler1.removeCallbacksAndMessages(null);
        }
        WatchedAppListAdapter appListAdapter = this.appAdapter;
        if (appListAdapter != null) {
            // The adapter's executor is shut down, so it takes no new tasks, and its handler's
            // queue is cleared so that no queued change notification runs after destroy.
            appListAdapter.executor.shutdown();
            Handler appListAdapterCleanupHandler = (Handler) appListAdapter.handler;
            appListAdapterCleanupHandler.removeCallbacksAndMessages(null);
        }
        BillingManager billingManager1 = this.billingManager;
        if (billingManager1 != null) {
            // The billing connection is asked to disconnect only if onCreate got as far as
            // creating the manager.
            billingManager1.requestDisconnect();
        }
        AdBannerHolder adBanner1 = this.adBanner;
        if (adBanner1 != null) {
            try {
                // Any exception from destroying the ad view is swallowed, so super.onDestroy
                // always runs.
                adBanner1.adView.destroy();
            } catch (Exception e) {
            }
        }

        super.onDestroy();
    }

    @Override
    public final void onRestart() {
        // The flag is cleared before recreate, so the recreated instance does not rebuild itself
        // again on its own restart.
        if (recreateNeeded) {
            recreateNeeded = false;
            recreate();
        }
        super.onRestart();
    }

    @Override
    public final void onResume() {
        // The header is redrawn on every resume, reading the premium state and the network check
        // again.
        updateStatusHeader();
        // listShown is true from onResume until onStop sets it back to false.
        CrashOptions.listShown = true;
        // ActivityTracker.current points at this instance from its latest resume onward.
        ActivityTracker.current = this;
        // Leaving this block shows the notification access dialog.
        accessCheck:
        {
            try {
                // Access counts as granted only when this package is among the enabled
                // notification listeners. If reading them fails, the error is recorded, shown as a
                // short toast and the activity finishes.
                Set listenerPackages = NotificationManagerCompat.getEnabledListenerPackages(this);
                String selfPackageName = getPackageName();
                boolean isEnabled = ((HashSet) listenerPackages).contains(selfPackageName);
                if (!isEnabled) {
                    break accessCheck;
                }
            } catch (Exception e) {
                CrashReporter.getInstance().recordException(e);
                String message = getResources().getString(R.string.error_message);
                Toast.makeText(this, message, 0).show();
                finish();
                // super.onResume is still called on this early exit, because the framework
                // requires it on every path out of onResume.
                super.onResume();
                return;
            }
            String key = "Fty65HJGvG";
            this.prefs.getBoolean(key, false);
            // Never taken: the hint overlay is not shown.
            if (1 == 0) {
                FloatingActionButton fabControl = (FloatingActionButton) ((ActivityMainBinding) this.holder.primary).fab;
                String gotItText = getResources().getString(R.string.hint_add_apps);
                String cancelText = getResources().getString(R.string.no_apps_selected);
                HintOverlay target = new HintOverlay(this, fabControl, gotItText, cancelText);
                fabControl.postDelayed(new IndexedRunnable(target, 7), 300L);
                SharedPreferences.Editor editor = this.prefsEditor;
                editor.putBoolean(key, true).apply();
                super.onResume();
                return;
            }
            // Unless placeholder.w is set, the list is hidden while keeping its space, and
            // placeholder.b is called before the reload starts.
            LoadingOverlay placeholder = this.placeholderView;
            if (!placeholder.w) {
                RecyclerView appsList = (RecyclerView) ((ActivityMainBinding) this.holder.primary).appList;
                appsList.setVisibility(4);
                placeholder.b();
            }
            WatchedAppListAdapter appAdapter = this.appAdapter;
            BillingListener updateCallback = new BillingListener(this);
            // items and packageNames are emptied before the ListLoadTask is queued on the Worker
            // executor, so the list is rebuilt from nothing on every resume with access.
            appAdapter.items.clear();
            appAdapter.packageNames.clear();
            ListLoadTask task = new ListLoadTask(appAdapter, updateCallback, 0);
            Worker.EXECUTOR.execute(task);
            super.onResume();
            return;
        }
        // Any earlier access dialog is dismissed first, so only one is ever on screen.
        Dialog previousDialog = this.dialog;
        if (previousDialog != null) {
            previousDialog.dismiss();
        }
        String title = getResources().getString(R.string.notification_access_title);
        String message = getResources().getString(R.string.notification_access_message);
        String positiveText = getResources().getString(android.R.string.ok);
        String negativeText = getResources().getString(android.R.string.cancel);
        DialogAction signal = new DialogAction(this, 16);
        BillingListener update = new BillingListener(this);
        // A new dialog is built on every resume without access, using the system OK and Cancel
        // labels for its two buttons.
        ConfirmDialog dialog = new ConfirmDialog(this, title, message, positiveText, negativeText, signal, update);
        this.dialog = dialog;
        this.dialog.show();
        super.onResume();
    }

    /**
     * The drawer's entries open the settings and the about screen, or ask for a review as the
     * exit prompt does. The drawer closes either way.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.nav_settings) {
            startActivity(new Intent(this, SettingActivity.class));
        } else if (itemId == R.id.nav_about) {
            startActivity(new Intent(this, AboutActivity.class));
        } else if (itemId == R.id.nav_rate) {
            new ComponentHolder((BaseActivity) this).show();
        }
        ((DrawerLayout) this.holder.secondary).closeDrawers();
        // Returning true marks the tapped item as handled and selected.
        return true;
    }

    @Override
    public final void onStop() {
        // Paired with onResume: listShown is false whenever the activity has stopped.
        CrashOptions.listShown = false;
        super.onStop();
    }

    public final void hideSearch() {
        // Does nothing unless search is open, so a second call has no effect.
        if (this.searchVisible) {
            // The search bar fades out over 200 ms and is made invisible, keeping its layout
            // space, while the toolbar becomes visible again.
            Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration(200L);
            ((LinearLayout) ((ActivityMainBinding) this.holder.primary).searchBar).setAnimation(alphaAnimation);
            ((ActivityMainBinding) this.holder.primary).searchBar.setVisibility(View.INVISIBLE);
            ((ActivityMainBinding) this.holder.primary).toolbar.setVisibility(View.VISIBLE);
            // Translucent status has to be cleared for the status bar color set below to show.
            Window window = getWindow();
            // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, setStatusBarColor has no effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.main_status_bar));
            // Reset last, so onBackPressed goes back to its drawer and exit-prompt path.
            this.searchVisible = false;
        }
    }
}

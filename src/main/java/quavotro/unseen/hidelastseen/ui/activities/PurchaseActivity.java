/*
 * Builds and runs a purchase screen that lists five plans, shows their store prices, lets the user
 * pick one, and offers rewarded ads that advance a counter kept in preferences. onCreate binds the
 * layout, creates the billing, ad and preference helpers, decides from licenseChecker which price
 * layout to use, and wires the click listeners. Billing results come back through the
 * PurchaseCallback methods: deliverPurchases fills in prices and deliverPurchaseHistory sets the
 * premium flag. Ad events come back through the rewarded-ad listener methods. The binding, the
 * licensed flag and the two five-slot product arrays are shared by these callbacks, so onCreate
 * must finish before any of them run. Delayed work is posted on two handlers, and onDestroy clears
 * both along with the billing connection and the banner.
 */
package quavotro.unseen.hidelastseen.ui.activities;

import app.viewutil.ViewFinder;

import messaging.TopicCallback;

import C2.ClickAction;
import app.core.ComponentHolder;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;

import app.transport.DispatchHandler;

import app.ads.AdBannerHolder;
import app.ads.RewardedAdListener;
import app.ads.RewardedAdLoadListener;

import app.firebase.AppStateHolder;

import G4.PurchaseBinding;

import app.background.tasks.ProductTask;
import app.background.tasks.PurchaseCallback;

import app.config.ConfigKeys;
import L2.Counter;
import config.NetworkChecker;

import viewcompat.ViewInsets;

import P2.TextRunnable;

import app.handlers.PurchaseClickListener;
import app.handlers.PurchaseRunnable;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.media.MediaItem;

import com.android.billingclient.api.Purchase;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.firebase.messaging.FirebaseMessaging;

import quavotro.unseen.hidelastseen.customads.AdUnitIdSource;
import quavotro.unseen.hidelastseen.inappbilling.BillingManager;

import base.BaseActivity;

import handlers.CrashOptions;

import java.util.Objects;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import r0.IteratorException;

import views.LoadingOverlay;

/**
 * Acts as its own billing and rewarded-ad callback target, because BillingManager and
 * ComponentHolder are handed this activity in onCreate and report back into the overridden methods
 * below.
 */
public class PurchaseActivity extends BaseActivity implements PurchaseCallback, RewardedAdLoadListener, RewardedAdListener {
    /** @noinspection unused*/
    public static final int DEFAULT_FLAG = 0;


    /**
     * Value of state before any plan is picked; setState treats it like any value outside 1 to 5
     * and retints nothing.
     */
    public static final int INITIAL_STATE = 0;

    /**
     * Passed to Counter.read in onResume and onShown so both read the counter from prefs the same
     * way.
     */
    public final ConfigKeys configKeys = new ConfigKeys(25);
    /**
     * Supplies primaryIds and secondaryIds, which the code below indexes 0 to 4, so each array
     * must hold at least five product ids or an ArrayIndexOutOfBoundsException follows.
     */
    public final CrashOptions options = new CrashOptions(10);
    public final Counter counter = new Counter(25);
    /**
     * Package names stored Base64-encoded; onCreate decodes each one as UTF-8 and asks
     * PackageManager whether it is installed.
     */
    public final String[] encodedPackages = {
            "Y29tLmFuZHJvaWQudmVuZGluZy5iaWxsaW5nLkluQXBwQmlsbGluZ1NlcnZpY2UuTE9DSw==",
            "SGFja2luZy5BbWluTENyLkxDUGF0Y2hGdWxsZWQ=",
            "Y29tLmNoZWxwdXMubGFja3lwYXRjaA==",
            "Y29tLmRpbW9udmlkZW8ubHVja3lwYXRjaGVy",
            "Y29tLmFuZHJvaWQudmVuZGluZy5iaWxsaW5nLkluQXBwQmlsbGluZ1NlcnZpY2UuQ09JTg==",
            "Y29tLmFuZHJvaWQudmVuZGluZg=="
    };

    /**
     * Copied from licenseChecker.shouldRetry() in onCreate; decides which price views are shown,
     * which product ids are queried, and which view each returned price is written into.
     */
    public boolean licensed;
    /**
     * Set to true in onCreate when at least one decoded name from encodedPackages resolves, and
     * never reset afterwards.
     */
    public boolean foundListedPackage = false;
    public ClickAction clickAction, cardAction;
    /**
     * Plan number last passed to setState; values 1 to 5 each highlight one card.
     */
    public int state = INITIAL_STATE;
    /**
     * Created lazily in the licensed branch of onCreate, where the null check keeps it to one
     * Handler and one post; onDestroy clears it only if it was created.
     */
    public Handler handler;
    /**
     * Bound to the main looper so the delayed PurchaseRunnable posts run on the UI thread;
     * onDestroy removes everything still queued on it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public NetworkChecker licenseChecker;
    public AppStateHolder appState;
    public SharedPreferences prefs;
    /**
     * Taken once from prefs and reused by every onShown call; each write is committed with apply.
     */
    public SharedPreferences.Editor prefsEditor;
    /**
     * Its w flag is read in onCreate and deliverPurchases to decide whether adSection is shown.
     */
    public LoadingOverlay bannerAd;
    /**
     * Created only when appState.alwaysTrue() is false, so it can stay null; onDestroy checks for
     * that before destroying the view.
     */
    public AdBannerHolder adBanner;
    public BillingManager billingManager;
    public ComponentHolder componentHolder;
    /**
     * Slot i holds the product whose id equals options.primaryIds[i]. It is filled by
     * deliverPurchases and stays null until that product arrives.
     */
    public final MediaItem[] primaryItems = new MediaItem[5];
    /**
     * Slot i holds the product whose id equals options.secondaryIds[i]; deliverPurchases fills it
     * only when licensed is true.
     */
    public final MediaItem[] secondaryItems = new MediaItem[5];
    public PurchaseBinding binding;

    /**
     * Order matters here: the binding must exist before any helper touches a view, and licensed
     * must be set before the price views are shown or hidden. The listeners are attached last, so
     * no click can reach half-built state.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on API 35 and above, the window draws behind the system bars, and the status bar
        // takes the same color resource setState uses for the selected card.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, 2131034164));
            EdgeToEdge.enable(this);
        }

        // Inflated without a parent, then validated view by view below before it becomes the
        // content view.
        View view = getLayoutInflater().inflate(2131427363, null, false);
        // id always holds the id currently being looked up, so after a break it names the view
        // that was missing; for example, if price3 is absent the block exits with id 2131231394
        // and the exception below reports that resource name.
        int id = 2131230800;
        PurchaseBinding inflated = null;
        // Each required view is looked up in turn; the first one missing is reported below
        lookup:
        {
            AppBarLayout appBar = (AppBarLayout) ViewFinder.findChildViewById(view, id);
            if (appBar == null) {
                break lookup;
            }
            id = 2131230834;
            MaterialButton buyButton = (MaterialButton) ViewFinder.findChildViewById(view, id);
            if (buyButton == null) {
                break lookup;
            }
            id = 2131230835;
            ImageView backButton = (ImageView) ViewFinder.findChildViewById(view, id);
            if (backButton == null) {
                break lookup;
            }
            id = 2131230850;
            MaterialButton adButton = (MaterialButton) ViewFinder.findChildViewById(view, id);
            if (adButton == null) {
                break lookup;
            }
            id = 2131230851;
            MaterialButton moreButton = (MaterialButton) ViewFinder.findChildViewById(view, id);
            if (moreButton == null) {
                break lookup;
            }
            id = 2131230853;
            MaterialCardView planCard1 = (MaterialCardView) ViewFinder.findChildViewById(view, id);
            if (planCard1 == null) {
                break lookup;
            }
            id = 2131230854;
            MaterialCardView planCard2 = (MaterialCardView) ViewFinder.findChildViewById(view, id);
            if (planCard2 == null) {
                break lookup;
            }
            id = 2131230855;
            MaterialCardView planCard3 = (MaterialCardView) ViewFinder.findChildViewById(view, id);
            if (planCard3 == null) {
                break lookup;
            }
            id = 2131230856;
            MaterialCardView planCard4 = (MaterialCardView) ViewFinder.findChildViewById(view, id);
            if (planCard4 == null) {
                break lookup;
            }
            id = 2131230857;
            MaterialCardView planCard5 = (MaterialCardView) ViewFinder.findChildViewById(view, id);
            if (planCard5 == null) {
                break lookup;
            }
            id = 2131231041;
            FrameLayout bannerContainer = (FrameLayout) ViewFinder.findChildViewById(view, id);
            if (bannerContainer == null) {
                break lookup;
            }
            id = 2131231086;
            LinearLayout adLoadingLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (adLoadingLayout == null) {
                break lookup;
            }
            id = 2131231087;
            CoordinatorLayout adSection = (CoordinatorLayout) ViewFinder.findChildViewById(view, id);
            if (adSection == null) {
                break lookup;
            }
            id = 2131231088;
            LinearLayout offerLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (offerLayout == null) {
                break lookup;
            }
            id = 2131231089;
            LinearLayout planLayout1 = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (planLayout1 == null) {
                break lookup;
            }
            id = 2131231090;
            LinearLayout planLayout2 = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (planLayout2 == null) {
                break lookup;
            }
            id = 2131231091;
            LinearLayout planLayout3 = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (planLayout3 == null) {
                break lookup;
            }
            id = 2131231092;
            LinearLayout planLayout4 = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (planLayout4 == null) {
                break lookup;
            }
            id = 2131231093;
            LinearLayout planLayout5 = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (planLayout5 == null) {
                break lookup;
            }
            // The inflated view itself is the root and is cast without a lookup; it fills two
            // constructor positions of PurchaseBinding.
            FrameLayout root = (FrameLayout) view;
            id = 2131231095;
            LinearLayout cardContainer = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (cardContainer == null) {
                break lookup;
            }
            id = 2131231106;
            LinearLayout planHintLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (planHintLayout == null) {
                break lookup;
            }
            id = 2131231225;
            LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewFinder.findChildViewById(view, id);
            if (progressIndicator == null) {
                break lookup;
            }
            id = 2131231350;
            // The toolbar only has to exist; it is checked but not kept in the binding.
            if ((MaterialToolbar) ViewFinder.findChildViewById(view, id) == null) {
                break lookup;
            }
            id = 2131231377;
            TextView discountLabel1 = (TextView) ViewFinder.findChildViewById(view, id);
            if (discountLabel1 == null) {
                break lookup;
            }
            id = 2131231378;
            TextView discountLabel2 = (TextView) ViewFinder.findChildViewById(view, id);
            if (discountLabel2 == null) {
                break lookup;
            }
            id = 2131231379;
            TextView discountLabel3 = (TextView) ViewFinder.findChildViewById(view, id);
            if (discountLabel3 == null) {
                break lookup;
            }
            id = 2131231380;
            TextView discountLabel4 = (TextView) ViewFinder.findChildViewById(view, id);
            if (discountLabel4 == null) {
                break lookup;
            }
            id = 2131231381;
            TextView discountLabel5 = (TextView) ViewFinder.findChildViewById(view, id);
            if (discountLabel5 == null) {
                break lookup;
            }
            id = 2131231392;
            TextView price1 = (TextView) ViewFinder.findChildViewById(view, id);
            if (price1 == null) {
                break lookup;
            }
            id = 2131231393;
            TextView price2 = (TextView) ViewFinder.findChildViewById(view, id);
            if (price2 == null) {
                break lookup;
            }
            id = 2131231394;
            TextView price3 = (TextView) ViewFinder.findChildViewById(view, id);
            if (price3 == null) {
                break lookup;
            }
            id = 2131231395;
            TextView price4 = (TextView) ViewFinder.findChildViewById(view, id);
            if (price4 == null) {
                break lookup;
            }
            id = 2131231396;
            TextView price5 = (TextView) ViewFinder.findChildViewById(view, id);
            if (price5 == null) {
                break lookup;
            }
            id = 2131231397;
            TextView infoText = (TextView) ViewFinder.findChildViewById(view, id);
            if (infoText == null) {
                break lookup;
            }
            id = 2131231398;
            TextView licenseMessage = (TextView) ViewFinder.findChildViewById(view, id);
            if (licenseMessage == null) {
                break lookup;
            }
            id = 2131231399;
            TextView planName1 = (TextView) ViewFinder.findChildViewById(view, id);
            if (planName1 == null) {
                break lookup;
            }
            id = 2131231400;
            TextView planName2 = (TextView) ViewFinder.findChildViewById(view, id);
            if (planName2 == null) {
                break lookup;
            }
            id = 2131231401;
            TextView planName3 = (TextView) ViewFinder.findChildViewById(view, id);
            if (planName3 == null) {
                break lookup;
            }
            id = 2131231402;
            TextView planName4 = (TextView) ViewFinder.findChildViewById(view, id);
            if (planName4 == null) {
                break lookup;
            }
            id = 2131231403;
            TextView planName5 = (TextView) ViewFinder.findChildViewById(view, id);
            if (planName5 == null) {
                break lookup;
            }
            id = 2131231404;
            TextView planLabel1 = (TextView) ViewFinder.findChildViewById(view, id);
            if (planLabel1 == null) {
                break lookup;
            }
            id = 2131231405;
            TextView planLabel2 = (TextView) ViewFinder.findChildViewById(view, id);
            if (planLabel2 == null) {
                break lookup;
            }
            id = 2131231406;
            TextView planLabel3 = (TextView) ViewFinder.findChildViewById(view, id);
            if (planLabel3 == null) {
                break lookup;
            }
            id = 2131231407;
            TextView planLabel4 = (TextView) ViewFinder.findChildViewById(view, id);
            if (planLabel4 == null) {
                break lookup;
            }
            id = 2131231408;
            TextView planLabel5 = (TextView) ViewFinder.findChildViewById(view, id);
            if (planLabel5 == null) {
                break lookup;
            }
            id = 2131231409;
            TextView oldPrice1 = (TextView) ViewFinder.findChildViewById(view, id);
            if (oldPrice1 == null) {
                break lookup;
            }
            id = 2131231410;
            TextView oldPrice2 = (TextView) ViewFinder.findChildViewById(view, id);
            if (oldPrice2 == null) {
                break lookup;
            }
            id = 2131231411;
            TextView oldPrice3 = (TextView) ViewFinder.findChildViewById(view, id);
            if (oldPrice3 == null) {
                break lookup;
            }
            id = 2131231412;
            TextView oldPrice4 = (TextView) ViewFinder.findChildViewById(view, id);
            if (oldPrice4 == null) {
                break lookup;
            }
            id = 2131231413;
            TextView oldPrice5 = (TextView) ViewFinder.findChildViewById(view, id);
            if (oldPrice5 == null) {
                break lookup;
            }
            id = 2131231414;
            TextView counterText = (TextView) ViewFinder.findChildViewById(view, id);
            if (counterText == null) {
                break lookup;
            }
            // Reached only when every lookup above succeeded, so a non-null inflated means the
            // whole layout is present.
            inflated = new PurchaseBinding(root, appBar, buyButton, backButton, adButton, moreButton,
                    planCard1, planCard2, planCard3, planCard4, planCard5, bannerContainer, adLoadingLayout,
                    adSection, offerLayout, planLayout1, planLayout2, planLayout3, planLayout4, planLayout5,
                    root, cardContainer, planHintLayout, progressIndicator, discountLabel1, discountLabel2,
                    discountLabel3, discountLabel4, discountLabel5, price1, price2, price3, price4, price5,
                    infoText, licenseMessage, planName1, planName2, planName3, planName4, planName5,
                    planLabel1, planLabel2, planLabel3, planLabel4, planLabel5, oldPrice1, oldPrice2,
                    oldPrice3, oldPrice4, oldPrice5, counterText);
        }
        // A null here means a break was taken; getResourceName(id) turns the id of the failed
        // lookup into a readable name for the message, and onCreate stops before setContentView.
        if (inflated == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        binding = inflated;
        setContentView((FrameLayout) view);
        // Window insets on the root are handled by DispatchHandler, which matters when the
        // edge-to-edge branch above is active.
        ViewInsets.setOnApplyWindowInsetsListener(binding.root, new DispatchHandler(24));

        // Flags the device if any of the listed packages is installed
        for (String container : encodedPackages) {
            // Decoded per entry at check time, so adding a name only needs another Base64 string
            // in encodedPackages.
            String packageName = new String(Base64.decode(container, Base64.DEFAULT), StandardCharsets.UTF_8);
            PackageManager pm = getPackageManager();
            try {
                // A successful return means the package is installed. NameNotFoundException means
                // it is not, and the loop keeps going, so every entry is checked even after a hit.
                pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                foundListedPackage = true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }

        clickAction = new ClickAction(this);
        // The activity is passed twice, as the Context and as the PurchaseCallback that receives
        // deliverPurchases, deliverPurchaseHistory and onBillingDisconnected.
        billingManager = new BillingManager(this, this);
        AdUnitIdSource source = new AdUnitIdSource();
        // One AdUnitIdSource supplies unit 10 for componentHolder here and unit 2 for the banner
        // below.
        componentHolder = new ComponentHolder(this, source.getAdUnit(10), 8);
        // cardAction is tied to cardContainer; showCard later moves cardAction.card into
        // cardAction.container.
        cardAction = new ClickAction(this, binding.cardContainer);

        (licenseChecker = new NetworkChecker(this)).check();

        appState = new AppStateHolder(this, 3);
        // Private preferences file that holds the counter incremented in onShown and read in
        // onResume.
        prefs = getSharedPreferences("HvDa2QzCnF", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        // The banner is created and laid out only when appState.alwaysTrue() is false; otherwise
        // adBanner stays null.
        if (!appState.alwaysTrue()) {
            adBanner = new AdBannerHolder(this, binding.bannerContainer, source.getAdUnit(2));
            adBanner.addLayoutListener();
        }

        bannerAd = new LoadingOverlay(this, binding.rootFrame, getResources().getString(2131820822));
        // When bannerAd.w is false, adSection is hidden, bannerAd.b() is called, and
        // PurchaseRunnable mode 1 is scheduled five seconds later; deliverPurchases shows
        // adSection again once w is true.
        if (!bannerAd.w) {
            binding.adSection.setVisibility(View.INVISIBLE);
            bannerAd.b();
            mainHandler.postDelayed(new PurchaseRunnable(this, 1), 5000L);
        }

        animateLogo();
        // The rewarded-ad button starts blank and disabled with the loading layout shown; onLoaded
        // enables it and onHidden returns it to this state.
        binding.adLoadingLayout.setVisibility(View.VISIBLE);
        binding.adButton.setText(" ");
        binding.adButton.setEnabled(false);
        // OR-ing in the strike-through flag keeps whatever paint flags the views already have, so
        // the old prices are crossed out in both modes, though the unlicensed branch below hides
        // them.
        binding.oldPrice1.setPaintFlags(binding.oldPrice1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.oldPrice2.setPaintFlags(binding.oldPrice2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.oldPrice3.setPaintFlags(binding.oldPrice3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.oldPrice4.setPaintFlags(binding.oldPrice4.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.oldPrice5.setPaintFlags(binding.oldPrice5.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        licensed = licenseChecker.shouldRetry();

        // Licensed mode shows the offer layout and the five discount labels, then posts a
        // TextRunnable with a string resource on the new handler; the null check stops a second
        // Handler from being created.
        if (licensed) {
            if (handler == null) {
                binding.offerLayout.setVisibility(View.VISIBLE);
                binding.discountLabel1.setVisibility(View.VISIBLE);
                binding.discountLabel2.setVisibility(View.VISIBLE);
                binding.discountLabel3.setVisibility(View.VISIBLE);
                binding.discountLabel4.setVisibility(View.VISIBLE);
                binding.discountLabel5.setVisibility(View.VISIBLE);
                String message = getString(2131820659);
                (handler = new Handler()).post(new TextRunnable(this, 7, message));
            }
        } else {
            // Unlicensed mode hides the offer, the discount labels and all five old-price views,
            // which is why deliverPurchases writes primary prices into the price views in this
            // mode.
            binding.offerLayout.setVisibility(View.GONE);
            binding.discountLabel1.setVisibility(View.GONE);
            binding.discountLabel2.setVisibility(View.GONE);
            binding.discountLabel3.setVisibility(View.GONE);
            binding.discountLabel4.setVisibility(View.GONE);
            binding.discountLabel5.setVisibility(View.GONE);
            binding.oldPrice1.setVisibility(View.GONE);
            binding.oldPrice2.setVisibility(View.GONE);
            binding.oldPrice3.setVisibility(View.GONE);
            binding.oldPrice4.setVisibility(View.GONE);
            binding.oldPrice5.setVisibility(View.GONE);
        }

        // Each PurchaseClickListener gets a mode number: back is 2, plans one to five are 3 to 7
        // in order, buy is 8, the ad button is 0, and the more button is 1.
        binding.backButton.setOnClickListener(new PurchaseClickListener(this, 2));
        binding.planLayout1.setOnClickListener(new PurchaseClickListener(this, 3));
        binding.planLayout2.setOnClickListener(new PurchaseClickListener(this, 4));
        binding.planLayout3.setOnClickListener(new PurchaseClickListener(this, 5));
        binding.planLayout4.setOnClickListener(new PurchaseClickListener(this, 6));
        binding.planLayout5.setOnClickListener(new PurchaseClickListener(this, 7));
        binding.buyButton.setOnClickListener(new PurchaseClickListener(this, 8));
        binding.adButton.setOnClickListener(new PurchaseClickListener(this, 0));
        binding.moreButton.setOnClickListener(new PurchaseClickListener(this, 1));
        // Consent is requested once every listener is in place; onHidden requests it again after
        // each ad closes.
        componentHolder.showConsentForm(this);
    }

    /**
     * Refreshes the counter views each time the screen returns, so a reward counted in onShown
     * shows up after the ad closes.
     */
    @Override
    public final void onResume() {
        int progress = Counter.read(prefs, configKeys) * 100;
        // The text and the bar use different scales: the text shows the count times 100 out of
        // 2500, and the bar gets the raw count. For example, a stored count of 3 gives "300 / 2500
        // …" and progress 3.
        binding.counterText.setText(progress + " / 2500 " + getResources().getString(2131820604));
        binding.progressIndicator.setProgress(Counter.read(prefs, configKeys));
        // showCard runs on every resume; because it detaches the card first, repeating it still
        // leaves a single copy at the top of the container.
        showCard();
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        if (handler != null) {
            // Drops the TextRunnable posted in onCreate so nothing touches views after
            // destruction.
            handler.removeCallbacksAndMessages(null);
        }
        // Removes the pending PurchaseRunnable posts, which are queued five seconds ahead in
        // onCreate and one second ahead in onFailed, so they do not run on a destroyed activity.
        mainHandler.removeCallbacksAndMessages(null);
        if (billingManager != null) {
            billingManager.requestDisconnect();
        }
        if (adBanner != null) {
            try {
                // Any exception from destroying the banner is swallowed so super.onDestroy still
                // runs.
                adBanner.adView.destroy();
            } catch (Exception ignored) {
            }
        }
        super.onDestroy();
    }

    /**
     * Marks one plan as selected. It collapses the app bar, hides the plan hint, and stores the
     * number, then recolors all five cards and their four text views.
     */
    public final void setState(int state) {
        binding.appBar.setExpanded(false);
        binding.planHintLayout.setVisibility(View.INVISIBLE);
        this.state = state;

        // The selected card gets color 2131034164 and its label, name, old price and price get
        // 2131034178; every other card gets 2131034159 and its texts 2131034177. For example,
        // setState(3) highlights planCard3, planLabel3, planName3, oldPrice3 and price3.
        switch (state) {
            case 1:
                IteratorException.tintIcon(this, 2131034164, binding.planCard1);
                IteratorException.tintIcon(this, 2131034159, binding.planCard2);
                IteratorException.tintIcon(this, 2131034159, binding.planCard3);
                IteratorException.tintIcon(this, 2131034159, binding.planCard4);
                IteratorException.tintIcon(this, 2131034159, binding.planCard5);
                IteratorException.tintText(this, 2131034178, binding.planLabel1);
                IteratorException.tintText(this, 2131034178, binding.planName1);
                IteratorException.tintText(this, 2131034178, binding.oldPrice1);
                IteratorException.tintText(this, 2131034178, binding.price1);
                IteratorException.tintText(this, 2131034177, binding.planLabel2);
                IteratorException.tintText(this, 2131034177, binding.planName2);
                IteratorException.tintText(this, 2131034177, binding.oldPrice2);
                IteratorException.tintText(this, 2131034177, binding.price2);
                IteratorException.tintText(this, 2131034177, binding.planLabel3);
                IteratorException.tintText(this, 2131034177, binding.planName3);
                IteratorException.tintText(this, 2131034177, binding.oldPrice3);
                IteratorException.tintText(this, 2131034177, binding.price3);
                IteratorException.tintText(this, 2131034177, binding.planLabel4);
                IteratorException.tintText(this, 2131034177, binding.planName4);
                IteratorException.tintText(this, 2131034177, binding.oldPrice4);
                IteratorException.tintText(this, 2131034177, binding.price4);
                IteratorException.tintText(this, 2131034177, binding.planLabel5);
                IteratorException.tintText(this, 2131034177, binding.planName5);
                IteratorException.tintText(this, 2131034177, binding.oldPrice5);
                IteratorException.tintText(this, 2131034177, binding.price5);
                break;
            case 2:
                IteratorException.tintIcon(this, 2131034159, binding.planCard1);
                IteratorException.tintIcon(this, 2131034164, binding.planCard2);
                IteratorException.tintIcon(this, 2131034159, binding.planCard3);
                IteratorException.tintIcon(this, 2131034159, binding.planCard4);
                IteratorException.tintIcon(this, 2131034159, binding.planCard5);
                IteratorException.tintText(this, 2131034177, binding.planLabel1);
                IteratorException.tintText(this, 2131034177, binding.planName1);
                IteratorException.tintText(this, 2131034177, binding.oldPrice1);
                IteratorException.tintText(this, 2131034177, binding.price1);
                IteratorException.tintText(this, 2131034178, binding.planLabel2);
                IteratorException.tintText(this, 2131034178, binding.planName2);
                IteratorException.tintText(this, 2131034178, binding.oldPrice2);
                IteratorException.tintText(this, 2131034178, binding.price2);
                IteratorException.tintText(this, 2131034177, binding.planLabel3);
                IteratorException.tintText(this, 2131034177, binding.planName3);
                IteratorException.tintText(this, 2131034177, binding.oldPrice3);
                IteratorException.tintText(this, 2131034177, binding.price3);
                IteratorException.tintText(this, 2131034177, binding.planLabel4);
                IteratorException.tintText(this, 2131034177, binding.planName4);
                IteratorException.tintText(this, 2131034177, binding.oldPrice4);
                IteratorException.tintText(this, 2131034177, binding.price4);
                IteratorException.tintText(this, 2131034177, binding.planLabel5);
                IteratorException.tintText(this, 2131034177, binding.planName5);
                IteratorException.tintText(this, 2131034177, binding.oldPrice5);
                IteratorException.tintText(this, 2131034177, binding.price5);
                break;
            case 3:
                IteratorException.tintIcon(this, 2131034159, binding.planCard1);
                IteratorException.tintIcon(this, 2131034159, binding.planCard2);
                IteratorException.tintIcon(this, 2131034164, binding.planCard3);
                IteratorException.tintIcon(this, 2131034159, binding.planCard4);
                IteratorException.tintIcon(this, 2131034159, binding.planCard5);
                IteratorException.tintText(this, 2131034177, binding.planLabel1);
                IteratorException.tintText(this, 2131034177, binding.planName1);
                IteratorException.tintText(this, 2131034177, binding.oldPrice1);
                IteratorException.tintText(this, 2131034177, binding.price1);
                IteratorException.tintText(this, 2131034177, binding.planLabel2);
                IteratorException.tintText(this, 2131034177, binding.planName2);
                IteratorException.tintText(this, 2131034177, binding.oldPrice2);
                IteratorException.tintText(this, 2131034177, binding.price2);
                IteratorException.tintText(this, 2131034178, binding.planLabel3);
                IteratorException.tintText(this, 2131034178, binding.planName3);
                IteratorException.tintText(this, 2131034178, binding.oldPrice3);
                IteratorException.tintText(this, 2131034178, binding.price3);
                IteratorException.tintText(this, 2131034177, binding.planLabel4);
                IteratorException.tintText(this, 2131034177, binding.planName4);
                IteratorException.tintText(this, 2131034177, binding.oldPrice4);
                IteratorException.tintText(this, 2131034177, binding.price4);
                IteratorException.tintText(this, 2131034177, binding.planLabel5);
                IteratorException.tintText(this, 2131034177, binding.planName5);
                IteratorException.tintText(this, 2131034177, binding.oldPrice5);
                IteratorException.tintText(this, 2131034177, binding.price5);
                break;
            case 4:
                IteratorException.tintIcon(this, 2131034159, binding.planCard1);
                IteratorException.tintIcon(this, 2131034159, binding.planCard2);
                IteratorException.tintIcon(this, 2131034159, binding.planCard3);
                IteratorException.tintIcon(this, 2131034164, binding.planCard4);
                IteratorException.tintIcon(this, 2131034159, binding.planCard5);
                IteratorException.tintText(this, 2131034177, binding.planLabel1);
                IteratorException.tintText(this, 2131034177, binding.planName1);
                IteratorException.tintText(this, 2131034177, binding.oldPrice1);
                IteratorException.tintText(this, 2131034177, binding.price1);
                IteratorException.tintText(this, 2131034177, binding.planLabel2);
                IteratorException.tintText(this, 2131034177, binding.planName2);
                IteratorException.tintText(this, 2131034177, binding.oldPrice2);
                IteratorException.tintText(this, 2131034177, binding.price2);
                IteratorException.tintText(this, 2131034177, binding.planLabel3);
                IteratorException.tintText(this, 2131034177, binding.planName3);
                IteratorException.tintText(this, 2131034177, binding.oldPrice3);
                IteratorException.tintText(this, 2131034177, binding.price3);
                IteratorException.tintText(this, 2131034178, binding.planLabel4);
                IteratorException.tintText(this, 2131034178, binding.planName4);
                IteratorException.tintText(this, 2131034178, binding.oldPrice4);
                IteratorException.tintText(this, 2131034178, binding.price4);
                IteratorException.tintText(this, 2131034177, binding.planLabel5);
                IteratorException.tintText(this, 2131034177, binding.planName5);
                IteratorException.tintText(this, 2131034177, binding.oldPrice5);
                IteratorException.tintText(this, 2131034177, binding.price5);
                break;
            case 5:
                IteratorException.tintIcon(this, 2131034159, binding.planCard1);
                IteratorException.tintIcon(this, 2131034159, binding.planCard2);
                IteratorException.tintIcon(this, 2131034159, binding.planCard3);
                IteratorException.tintIcon(this, 2131034159, binding.planCard4);
                IteratorException.tintIcon(this, 2131034164, binding.planCard5);
                IteratorException.tintText(this, 2131034177, binding.planLabel1);
                IteratorException.tintText(this, 2131034177, binding.planName1);
                IteratorException.tintText(this, 2131034177, binding.oldPrice1);
                IteratorException.tintText(this, 2131034177, binding.price1);
                IteratorException.tintText(this, 2131034177, binding.planLabel2);
                IteratorException.tintText(this, 2131034177, binding.planName2);
                IteratorException.tintText(this, 2131034177, binding.oldPrice2);
                IteratorException.tintText(this, 2131034177, binding.price2);
                IteratorException.tintText(this, 2131034177, binding.planLabel3);
                IteratorException.tintText(this, 2131034177, binding.planName3);
                IteratorException.tintText(this, 2131034177, binding.oldPrice3);
                IteratorException.tintText(this, 2131034177, binding.price3);
                IteratorException.tintText(this, 2131034177, binding.planLabel4);
                IteratorException.tintText(this, 2131034177, binding.planName4);
                IteratorException.tintText(this, 2131034177, binding.oldPrice4);
                IteratorException.tintText(this, 2131034177, binding.price4);
                IteratorException.tintText(this, 2131034178, binding.planLabel5);
                IteratorException.tintText(this, 2131034178, binding.planName5);
                IteratorException.tintText(this, 2131034178, binding.oldPrice5);
                IteratorException.tintText(this, 2131034178, binding.price5);
                break;
            // Any other value, such as INITIAL_STATE, still collapses the app bar, hides the hint
            // and stores the state, but leaves the colors as they were.
            default:
                break;
        }
    }

    /**
     * Receives product entries as MediaItem objects and matches each productId against the
     * configured ids. It stores each entry in its slot and writes its formatted price into the
     * matching view.
     */
    @Override
    public final void deliverPurchases(ArrayList purchases) {
        for (int i = 0; i < purchases.size(); i++) {
            MediaItem purchase = (MediaItem) purchases.get(i);
            // Licensed mode fills both columns: primary products go to the struck-through oldPrice
            // views and primaryItems, secondary products go to the price views and secondaryItems.
            // The else-if chain stops at the first matching id, so an id present in both arrays is
            // treated as primary.
            if (licensed) {
                if (purchase.productId.equals(((String[]) options.primaryIds)[0])) {
                    primaryItems[0] = purchase;
                    try {
                        // A null pricing makes requireNonNull throw, and the catch leaves that
                        // view's previous text; the product is still kept in its slot.
                        binding.oldPrice1.setText(Objects.requireNonNull(purchase.getPricing()).formattedPrice);
                    } catch (Exception e) {
                    }
                } else if (purchase.productId.equals(((String[]) options.primaryIds)[1])) {
                    primaryItems[1] = purchase;
                    try {
                        binding.oldPrice2.setText(Objects.requireNonNull(purchase.getPricing()).formattedPrice);
                    } catch (Exception e) {
                    }
                } else if (purchase.productId.equals(((String[]) options.primaryIds)[2])) {
                    primaryItems[2] = purchase;
                    try {
                        binding.oldPrice3.setText(Objects.requireNonNull(purchase.getPricing()).formattedPrice);
                    } catch (Exception e) {
                    }
                } else if (purchase.productId.equals(((String[]) options.primaryIds)[3])) {
                    primaryItems[3] = purchase;
                    try {
                        binding.oldPrice4.setText(Objects.requireNonNull(purchase.getPricing()).formattedPrice);
                    } catch (Exception e) {
                    }
                } else if (purchase.productId.equals(((String[]) options.primaryIds)[4])) {
                    primaryItems[4] = purchase;
                    try {
                        binding.oldPrice5.setText(Objects.requireNonNull(purchase.getPricing()).formattedPrice);
                    } catch (Exception e) {
                    }
                } else if (purchase.productId.equals(((String[]) options.secondaryIds)[0])) {
                    secondaryItems[0] = purchase;
                    try {
                        binding.price1.setText(Objects.requireNonNull(purchase.getPricing()).formattedPrice);
                    } catch (Exception e) {
                    }
                } else if (purchase.productId.equals(((String[]) options.secondaryIds)[1])) {
                    secondaryItems[1] = purchase;
                    try {
                        binding.price2.setText(Objects.requireNonNull(purchase.getPricing()).formattedPrice);
                    } catch (Exception e) {
                    }
                } else if (purchase.productId.equals(((String[]) options.secondaryIds)[2])) {
                    secondaryItems[2] = purchase;
                    try {
                        binding.price3.setText(Objects.requireNonNull(purchase.getPricing()).formattedPrice);
                    } catch (Exception e) {
                    }
                } else if (purchase.productId.equals(((String[]) options.secondaryIds)[3])) {
                    secondaryItems[3] = purchase;
                    try {
                        binding.price4.setText(Objects.requireNonNull(purchase.getPricing()).formattedPrice);
                    } catch (Exception e) {
                    }
                } else if (purchase.productId.equals(((String[]) options.secondaryIds)[4])) {
                    secondaryItems[4] = purchase;
                    try {
                        binding.price5.setText(Objects.requireNonNull(purchase.getPricing()).formattedPrice);
                    } catch (Exception e) {
                    }
                }
            } else if (purchase.productId.equals(((String[]) options.primaryIds)[0])) {
                primaryItems[0] = purchase;
                try {
                    binding.price1.setText(Objects.requireNonNull(purchase.getPricing()).formattedPrice);
                } catch (Exception e) {
                }
            } else if (purchase.productId.equals(((String[]) options.primaryIds)[1])) {
                primaryItems[1] = purchase;
                try {
                    binding.price2.setText(Objects.requireNonNull(purchase.getPricing()).formattedPrice);
                } catch (Exception e) {
                }
            } else if (purchase.productId.equals(((String[]) options.primaryIds)[2])) {
                primaryItems[2] = purchase;
                try {
                    binding.price3.setText(Objects.requireNonNull(purchase.getPricing()).formattedPrice);
                } catch (Exception e) {
                }
            } else if (purchase.productId.equals(((String[]) options.primaryIds)[3])) {
                primaryItems[3] = purchase;
                try {
                    binding.price4.setText(Objects.requireNonNull(purchase.getPricing()).formattedPrice);
                } catch (Exception e) {
                }
            } else if (purchase.productId.equals(((String[]) options.primaryIds)[4])) {
                primaryItems[4] = purchase;
                try {
                    binding.price5.setText(Objects.requireNonNull(purchase.getPricing()).formattedPrice);
                } catch (Exception e) {
                }
            }
        }
        // Shows the ad section once bannerAd.w is true, then calls bannerAd.a(); onCreate hid the
        // section in the opposite case.
        if (bannerAd.w) {
            binding.adSection.setVisibility(View.VISIBLE);
            bannerAd.a();
        }
    }

    /**
     * Sets the premium flag from past purchases: it becomes true as soon as any product string
     * matches one of the ten configured ids, and false otherwise.
     */
    @Override
    public final void deliverPurchaseHistory(ArrayList purchases) {
        if (!purchases.isEmpty()) {
            purchaseLoop:
            for (Object entry : purchases) {
                Purchase purchase = (Purchase) entry;
                // Each string from purchase.a() is compared in turn, and the ten id lookups are
                // repeated for every string.
                for (String s : (ArrayList<String>) purchase.a()) {
                    String[] primaryIds = (String[]) this.options.primaryIds;
                    String[] secondaryIds = (String[]) this.options.secondaryIds;
                    // A match enables the flag, hands FirebaseMessaging a TopicCallback built with
                    // "premium_user", and refreshes the card. The labelled break then ends both
                    // loops, so no later string can turn the flag back off.
                    if (s.equals(primaryIds[0]) || s.equals(primaryIds[1]) || s.equals(primaryIds[2]) || s.equals(primaryIds[3]) || s.equals(primaryIds[4]) || s.equals(secondaryIds[0]) || s.equals(secondaryIds[1]) || s.equals(secondaryIds[2]) || s.equals(secondaryIds[3]) || s.equals(secondaryIds[4])) {
                        this.appState.setFlagEnabled(true);
                        FirebaseMessaging.c().h.k(new TopicCallback("premium_user", 23));
                        showCard();
                        break purchaseLoop;
                    }
                    // Runs for every string that does not match, so the flag may be set false
                    // several times before a later match sets it true. For example, with strings X
                    // and then a primary id, the flag goes false, then true, and the loop stops.
                    this.appState.setFlagEnabled(false);
                    FirebaseMessaging.c().h.k(new TopicCallback(15));
                }
            }
        } else {
            // An empty history leaves no product to match, so the flag is set false and the same
            // non-premium TopicCallback is sent.
            this.appState.setFlagEnabled(false);
            FirebaseMessaging.c().h.k(new TopicCallback(15));
        }
    }

    @Override
    public final void onFailed() {
        // Schedules PurchaseRunnable mode 2 one second later on the main handler; onDestroy
        // cancels it if the activity goes first.
        mainHandler.postDelayed(new PurchaseRunnable(this, 2), 1000L);
    }

    /**
     * Returns the ad button to its blank, disabled loading state and asks componentHolder for
     * consent again, so the next ad goes through the same path as the first.
     */
    @Override
    public final void onHidden() {
        binding.adLoadingLayout.setVisibility(View.VISIBLE);
        binding.adButton.setText(" ");
        binding.adButton.setEnabled(false);
        componentHolder.showConsentForm(this);
    }

    @Override
    public final void onLoaded() {
        // Hides the loading layout and enables the button with its text resource; this is the only
        // place the button becomes clickable.
        binding.adLoadingLayout.setVisibility(View.GONE);
        binding.adButton.setText(getResources().getString(2131820859));
        binding.adButton.setEnabled(true);
    }

    /**
     * Counts one shown rewarded ad: it reads the current count, adds one, and stores the result as
     * Base64 text. For example, a count of 4 is written as the Base64 form of "5".
     */
    @Override
    public final void onShown() {
        int counterValue = Counter.read(prefs, configKeys) + 1;
        // getBytes() uses the default charset, which is enough here because the value is only
        // ASCII digits.
        prefsEditor.putString("JFsvd33P2Y", Base64.encodeToString(String.valueOf(counterValue).getBytes(), Base64.DEFAULT));
        prefsEditor.apply();
    }

    /**
     * Builds the list of product ids and queries them on a background thread, connecting the
     * billing client first when needed.
     */
    @Override
    public final void onBillingDisconnected() {
        // Copied into a new ArrayList because the list from Arrays.asList has a fixed size and
        // addAll on it would throw UnsupportedOperationException. When licensed, the list holds
        // both id arrays, for example ten ids with five in each.
        ArrayList<String> list = new ArrayList<>(Arrays.asList((String[]) options.primaryIds));
        if (licensed) {
            list.addAll(Arrays.asList((String[]) options.secondaryIds));
        }
        // beginOperation is called before the query thread is created or started.
        billingManager.beginOperation();
        Thread queryProducts = new Thread(new ProductTask(billingManager, list, 1));
        // When already connected the thread starts now; otherwise it is handed, with the manager,
        // to the CrashOptions listener given to startConnection.
        if (billingManager.isConnected) {
            queryProducts.start();
        } else {
            billingManager.client.startConnection(new CrashOptions(5, billingManager, queryProducts, false));
        }
    }

    /**
     * Runs a one-second scale to 0.6 and fade to 0.8 alpha on offerLayout, then runs
     * PurchaseRunnable mode 0 at the end; it runs even when the unlicensed branch has set
     * offerLayout to GONE.
     */
    public final void animateLogo() {
        binding.offerLayout.animate()
                .scaleX(0.6f)
                .scaleY(0.6f)
                .alpha(0.8f)
                .setDuration(1000L)
                .withEndAction(new PurchaseRunnable(this, 0));
    }

    /**
     * When appState.alwaysTrue() is true, moves the card to the top of its container and recolors
     * the license message. It is called from onResume and from deliverPurchaseHistory, so it has
     * to cope with being run again.
     */
    public final void showCard() {
        if (appState.alwaysTrue()) {

            View cardView = (MaterialCardView) cardAction.card;

            // A View can have only one parent, and addView throws IllegalStateException if it
            // still has one; removing it first lets repeated calls move the card back to index 0.
            if (cardView.getParent() != null) {
                ((ViewGroup) cardView.getParent()).removeView(cardView);
            }

            ((LinearLayout) cardAction.container).addView(cardView, 0);

            // Sets the message text and a fixed color resource together, so every run leaves the
            // message looking the same.
            binding.licenseMessage.setText(2131820655);
            IteratorException.tintText(this, 2131034179, binding.licenseMessage);
        }
    }
}

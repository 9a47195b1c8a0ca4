/*
 * Immutable holder that gives the purchase screen typed access to its views. The constructor takes
 * every view once and stores it in a public final field of the same name, and does nothing else.
 * Callers read the fields directly instead of looking the views up again, so one instance serves
 * for the life of the screen.
 */
package G4;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Views of activity_purchase, in the order PurchaseActivity looks them up. The root frame is passed
 * twice: as root and as rootFrame, which hosts the loading overlay.
 */
public final class PurchaseBinding {
    public final FrameLayout root;
    public final AppBarLayout appBar;
    public final MaterialButton buyButton;
    /**
     * backButton is a plain ImageView, unlike the three MaterialButton fields around it, so only
     * View-level click handling and styling apply to it.
     */
    public final ImageView backButton;
    public final MaterialButton adButton;
    public final MaterialButton moreButton;
    /**
     * The numbered groups planCard, planLayout, discountLabel, price, planName, planLabel and
     * oldPrice each run from 1 to 5 with no array behind them, so code that handles every plan has
     * to name each numbered field itself.
     */
    public final MaterialCardView planCard1;
    public final MaterialCardView planCard2;
    public final MaterialCardView planCard3;
    public final MaterialCardView planCard4;
    public final MaterialCardView planCard5;
    public final FrameLayout bannerContainer;
    public final LinearLayout adLoadingLayout;
    public final CoordinatorLayout adSection;
    public final LinearLayout offerLayout;
    public final LinearLayout planLayout1;
    public final LinearLayout planLayout2;
    public final LinearLayout planLayout3;
    public final LinearLayout planLayout4;
    public final LinearLayout planLayout5;
    public final FrameLayout rootFrame;
    public final LinearLayout cardContainer;
    public final LinearLayout planHintLayout;
    /**
     * LinearProgressIndicator is the Material component, so both determinate progress and
     * indeterminate mode are available through this field.
     */
    public final LinearProgressIndicator progressIndicator;
    public final TextView discountLabel1;
    public final TextView discountLabel2;
    public final TextView discountLabel3;
    public final TextView discountLabel4;
    public final TextView discountLabel5;
    public final TextView price1;
    public final TextView price2;
    public final TextView price3;
    public final TextView price4;
    public final TextView price5;
    public final TextView infoText;
    public final TextView licenseMessage;
    public final TextView planName1;
    public final TextView planName2;
    public final TextView planName3;
    public final TextView planName4;
    public final TextView planName5;
    public final TextView planLabel1;
    public final TextView planLabel2;
    public final TextView planLabel3;
    public final TextView planLabel4;
    public final TextView planLabel5;
    public final TextView oldPrice1;
    public final TextView oldPrice2;
    public final TextView oldPrice3;
    public final TextView oldPrice4;
    public final TextView oldPrice5;
    public final TextView counterText;

    /**
     * Arguments are positional and many share a type (28 are TextViews), so the compiler cannot
     * catch two swapped arguments. The call site must pass them in exactly the field order.
     */
    public PurchaseBinding(FrameLayout root, AppBarLayout appBar, MaterialButton buyButton,
            ImageView backButton, MaterialButton adButton, MaterialButton moreButton,
            MaterialCardView planCard1, MaterialCardView planCard2, MaterialCardView planCard3,
            MaterialCardView planCard4, MaterialCardView planCard5, FrameLayout bannerContainer,
            LinearLayout adLoadingLayout, CoordinatorLayout adSection, LinearLayout offerLayout,
            LinearLayout planLayout1, LinearLayout planLayout2, LinearLayout planLayout3,
            LinearLayout planLayout4, LinearLayout planLayout5, FrameLayout rootFrame,
            LinearLayout cardContainer, LinearLayout planHintLayout,
            LinearProgressIndicator progressIndicator, TextView discountLabel1,
            TextView discountLabel2, TextView discountLabel3, TextView discountLabel4,
            TextView discountLabel5, TextView price1, TextView price2, TextView price3,
            TextView price4, TextView price5, TextView infoText, TextView licenseMessage,
            TextView planName1, TextView planName2, TextView planName3, TextView planName4,
            TextView planName5, TextView planLabel1, TextView planLabel2, TextView planLabel3,
            TextView planLabel4, TextView planLabel5, TextView oldPrice1, TextView oldPrice2,
            TextView oldPrice3, TextView oldPrice4, TextView oldPrice5, TextView counterText) {
        // These are plain assignments with no null checks, so a view passed as null is stored as
        // null and fails only where it is first used.
        this.root = root;
        this.appBar = appBar;
        this.buyButton = buyButton;
        this.backButton = backButton;
        this.adButton = adButton;
        this.moreButton = moreButton;
        this.planCard1 = planCard1;
        this.planCard2 = planCard2;
        this.planCard3 = planCard3;
        this.planCard4 = planCard4;
        this.planCard5 = planCard5;
        this.bannerContainer = bannerContainer;
        this.adLoadingLayout = adLoadingLayout;
        this.adSection = adSection;
        this.offerLayout = offerLayout;
        this.planLayout1 = planLayout1;
        this.planLayout2 = planLayout2;
        this.planLayout3 = planLayout3;
        this.planLayout4 = planLayout4;
        this.planLayout5 = planLayout5;
        this.rootFrame = rootFrame;
        this.cardContainer = cardContainer;
        this.planHintLayout = planHintLayout;
        this.progressIndicator = progressIndicator;
        this.discountLabel1 = discountLabel1;
        this.discountLabel2 = discountLabel2;
        this.discountLabel3 = discountLabel3;
        this.discountLabel4 = discountLabel4;
        this.discountLabel5 = discountLabel5;
        this.price1 = price1;
        this.price2 = price2;
        this.price3 = price3;
        this.price4 = price4;
        this.price5 = price5;
        this.infoText = infoText;
        this.licenseMessage = licenseMessage;
        this.planName1 = planName1;
        this.planName2 = planName2;
        this.planName3 = planName3;
        this.planName4 = planName4;
        this.planName5 = planName5;
        this.planLabel1 = planLabel1;
        this.planLabel2 = planLabel2;
        this.planLabel3 = planLabel3;
        this.planLabel4 = planLabel4;
        this.planLabel5 = planLabel5;
        this.oldPrice1 = oldPrice1;
        this.oldPrice2 = oldPrice2;
        this.oldPrice3 = oldPrice3;
        this.oldPrice4 = oldPrice4;
        this.oldPrice5 = oldPrice5;
        this.counterText = counterText;
    }
}

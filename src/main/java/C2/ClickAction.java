/*
 * Builds a premium card for the purchase screen when given a container, and keeps both the card
 * and the container in fields typed as Object, so readers must cast them back to MaterialCardView
 * and LinearLayout. The one-argument form leaves both fields null.
 */
package C2;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;

import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.ui.activities.PurchaseActivity;

/**
 * The premium card of the purchase screen. showCard puts card at the top of container once
 * premium is active. The one-argument form holds no card.
 */
public final class ClickAction {
    public final Object card;
    public final Object container;

    public ClickAction(PurchaseActivity activity) {
        this.card = null;
        this.container = null;
    }

    public ClickAction(PurchaseActivity activity, LinearLayout container) {
        this.container = container;
        // The card and its icon are only created here; nothing in this constructor adds the card
        // to container.
        MaterialCardView card = new MaterialCardView(activity);
        ImageView icon = new ImageView(activity);
        icon.setImageResource(R.drawable.ic_premium);
        card.addView(icon);
        this.card = card;
    }
}

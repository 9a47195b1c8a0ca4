// Stand-in for the Play Billing ProductDetails of a one-time product: b is its JSON, h its
// subscription offers (null for a one-time product), getPricing() its one-time offer.
package app.media;

import org.json.JSONObject;

import java.util.List;

public final class MediaItem {
    public final String productId;
    public final JSONObject b;
    public final List h;
    private final Pricing pricing;

    public MediaItem(String productId, JSONObject json, Pricing pricing) {
        this.productId = productId;
        this.b = json;
        this.h = null;
        this.pricing = pricing;
    }

    public Pricing getPricing() {
        return pricing;
    }

    /**
     * The one-time purchase offer: its price as shown, and its offer token (null when the offer
     * has none).
     */
    public static final class Pricing {
        public final String formattedPrice;
        public final String offerToken;

        public Pricing(String formattedPrice, String offerToken) {
            this.formattedPrice = formattedPrice;
            this.offerToken = offerToken;
        }
    }
}

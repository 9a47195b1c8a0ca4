// Stand-in for the Play Billing client. No Play Store runs here, so it answers unpaid: it connects,
// answers a product query with the products asked for and a price for each, finds no purchase,
// and ends every purchase flow as cancelled. Only a test's own call to addPurchase gives it a
// purchase. Answers come on the main thread, as the real client gives them.
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.background.tasks.BillingListener;
import app.media.MediaItem;
import app.media.MessageItem;
import app.media.f_2;
import app.media.g;
import app.media.h_2;

import com.android.billingclient.api.Purchase;

import handlers.CrashOptions;

import org.json.JSONException;
import org.json.JSONObject;

import quavotro.unseen.hidelastseen.inappbilling.BillingManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import work.Worker;

public class BillingClientWrapper extends b1.a {
    private static final HashMap<String, ArrayList<Purchase>> owned = new HashMap<>();

    public final Context context;
    public final BillingManager purchasesListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    public BillingClientWrapper(Worker params, AppCompatActivity activity, BillingManager purchasesListener) {
        this.context = activity.getApplicationContext();
        this.purchasesListener = purchasesListener;
    }

    /**
     * For tests only: from now on, purchase queries of productType ("inapp" or "subs") find this
     * purchase.
     */
    public static void addPurchase(String productType, Purchase purchase) {
        synchronized (owned) {
            owned.computeIfAbsent(productType, type -> new ArrayList<>()).add(purchase);
        }
    }

    /** For tests only: forgets every purchase that addPurchase gave. */
    public static void clearPurchases() {
        synchronized (owned) {
            owned.clear();
        }
    }

    public void startConnection(CrashOptions listener) {
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(new MessageItem(0));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * 0 while connected, -1 (service disconnected) otherwise.
     */
    private int code() {
        return ready ? 0 : -1;
    }

    @Override
    public void f(F3.a params, f_2 listener) {
        int code = code();
        ArrayList<Purchase> purchases = new ArrayList<>();
        synchronized (owned) {
            if (code == 0 && owned.containsKey(params.v)) {
                purchases.addAll(owned.get(params.v));
            }
        }
        mainHandler.post(() -> listener.c(new MessageItem(code), purchases));
    }

    /**
     * queryProductDetailsAsync: every product asked for is found, priced by its place in the
     * query.
     */
    public void e(h_2 params, BillingListener listener) {
        int code = code();
        ArrayList<MediaItem> products = new ArrayList<>();
        for (int i = 0; code == 0 && i < params.products.size(); i++) {
            String productId = ((g) params.products.get(i)).product.v;
            JSONObject json = new JSONObject(Map.of("productId", productId, "type", "inapp",
                    "packageName", context.getPackageName()));
            // Play Billing reports each product's own type and the price set for it; here every
            // product is "inapp" and the i-th one asked for costs 0.99 + i US dollars, so a query
            // for two products gives $0.99 and $1.99.
            String price = String.format(Locale.US, "$%.2f", 0.99 + i);
            products.add(new MediaItem(productId, json, new MediaItem.Pricing(price, null)));
        }
        mainHandler.post(() -> listener.onPurchasesUpdated(new MessageItem(code), products));
    }

    /**
     * launchBillingFlow: no payment can be made, so the flow ends as cancelled by the user (1).
     */
    public void d(Activity activity, D0.b_2 params) {
        // Play Billing's launchBillingFlow also returns its result at once; this one returns
        // nothing and gives the code only through purchasesListener, later on the main thread.
        int code = ready ? 1 : -1;
        mainHandler.post(() -> purchasesListener.onPurchasesUpdated(new MessageItem(code), null));
    }

    /**
     * acknowledgePurchase: marks the owned purchase with this token acknowledged, or answers 8
     * (item not owned).
     */
    public void a(D0.a params, BillingListener listener) {
        int code = ready ? 8 : -1;
        synchronized (owned) {
            for (ArrayList<Purchase> purchases : owned.values()) {
                for (Purchase purchase : purchases) {
                    if (code == 8 && params.v.equals(purchase.c.optString("purchaseToken"))) {
                        try {
                            purchase.c.put("acknowledged", true);
                        } catch (JSONException ignored) {
                        }
                        code = 0;
                    }
                }
            }
        }
        int result = code;
        mainHandler.post(() -> listener.showSetupFailure(new MessageItem(result)));
    }
}

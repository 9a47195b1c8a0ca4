/*
 * Wraps a Play Billing client for one activity: it connects at construction, queries purchases,
 * and keeps purchases whose signatures verify, starting an acknowledgement for any that are not
 * yet acknowledged. Work runs on new threads, which are started at once when isConnected is set
 * and otherwise handed to startConnection inside a CrashOptions. The busy and pendingDisconnect
 * flags, guarded by lock, defer disconnection. beginOperation marks work in progress and
 * endOperation clears it. requestDisconnect either disconnects now or leaves a flag for
 * endOperation to act on.
 */
package quavotro.unseen.hidelastseen.inappbilling;

import app.task.ActionRunnable;

import app.background.tasks.MultiTask;
import app.background.tasks.PurchaseCallback;
import app.background.tasks.QueryTask;

import app.crash.CrashReporter;

import work.Worker;

import android.widget.Toast;

import billing.BillingClientWrapper;
import billing.Interceptor;
import app.media.MediaItem;
import app.media.MessageItem;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.m0_2;

import androidx.appcompat.app.AppCompatActivity;

import quavotro.unseen.hidelastseen.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import security.SignatureVerifier;

public class BillingManager {
    public static final int ZERO = 0;
    public final AppCompatActivity activity;
    public final AppCompatActivity callbackActivity;
    public BillingClientWrapper client;
    /**
     * Guards busy and pendingDisconnect; each method that reads or writes them takes this lock.
     */
    public final Object lock = new Object();

    public final ArrayList purchases = new ArrayList();

    public boolean busy;
    public boolean pendingDisconnect;
    public boolean isConnected;

    static {
        System.loadLibrary("hidelastseen");
    }

    public BillingManager(AppCompatActivity activity, PurchaseCallback callback) {
        super();
        this.activity = activity;
        Worker worker = new Worker(4);
        boolean billingGranted = false;
        try {
            // Reads a boolean from the app's manifest metadata; when it is true, the Interceptor
            // client is used instead of the plain wrapper. Any exception, including absent
            // metadata, leaves the flag false.
            billingGranted = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), 128).metaData.getBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting", false);
        } catch (Exception ignored) {
            int unusedFlag = m0_2.a;
        }
        if (billingGranted) {
            this.client = new Interceptor(worker, activity, this);
        } else {
            this.client = new BillingClientWrapper(worker, activity, this);
        }

        // The callback is cast to an activity, so it must be a PurchaseCallback that is also an
        // AppCompatActivity, or a ClassCastException is thrown.
        this.callbackActivity = (AppCompatActivity) callback;
        // This thread is not started here; it travels inside the CrashOptions given to
        // startConnection.
        Thread thread = new Thread(new MultiTask(this, activity, callback));
        this.client.startConnection(new handlers.CrashOptions(5, this, thread, false));
    }

    /**
     * Supplies the public key for purchase signature checks from the native library loaded above.
     */
    private native String getPublicKey();

    public final void disconnect() {
        synchronized (lock) {
            // Nothing is torn down while an operation is busy, and the client is nulled only after
            // a ready client has been ended.
            if (!busy) {
                BillingClientWrapper client = this.client;
                if (client != null) {
                    if (client.isReady()) {
                        this.client.endConnection();
                        this.client = null;
                    }
                }
            }
        }
    }

    public final void requestDisconnect() {
        synchronized (lock) {
            if (busy) {
                pendingDisconnect = true;
            } else {
                try {
                    // disconnect takes lock again, which is allowed because Java monitors are
                    // reentrant.
                    disconnect();
                } catch (Exception e) {
                    CrashReporter.getInstance().recordException(e);
                }
            }
        }
    }

    public final void endOperation() {
        synchronized (lock) {
            busy = false;
            if (pendingDisconnect) {
                try {
                    disconnect();
                } catch (Exception e) {
                    CrashReporter.getInstance().recordException(e);
                }
            }
        }
    }

    public final void beginOperation() {
        synchronized (lock) {
            busy = true;
        }
    }

    public final void queryPurchases(MediaItem callback) {
        // busy is set before the thread is created, so a concurrent requestDisconnect is deferred
        // rather than ending the connection mid-query.
        this.beginOperation();

        Thread thread = new Thread(new ActionRunnable(this, 2, callback));

        if (this.isConnected) {
            thread.start();
            return;
        }
        this.client.startConnection(new handlers.CrashOptions(5, this, thread, false));
    }


    public final void onPurchasesUpdated(MessageItem result, List purchases) {
        // Response code 0 is processed as success and 1 as a cancellation that shows a toast; any
        // other code does nothing.
        if (result.responseCode == 0) {
            if (purchases != null) {
                for (Purchase purchase : (List<Purchase>) purchases) {
                    boolean passed = false;
                    try {
                        // Purchases whose signature fails verification against the native key, or
                        // whose check throws IOException, are skipped entirely.
                        passed = SignatureVerifier.verify(this.getPublicKey(), purchase.a, purchase.b);
                    } catch (IOException ignored) {
                    }
                    if (!passed) {
                        continue;
                    }

                    JSONObject json = purchase.c;

                    // A missing purchaseState defaults to 1 and counts as purchased; only state 4
                    // is excluded.
                    int purchaseState = json.optInt("purchaseState", 1);
                    boolean isPurchased = purchaseState != 4;

                    if (isPurchased) {
                        // A missing acknowledged field is treated as already acknowledged, so no
                        // acknowledgement thread starts.
                        boolean acknowledged = json.optBoolean("acknowledged", true);
                        if (!acknowledged) {
                            // Uses token when present and otherwise falls back to purchaseToken.
                            String token = json.optString("token", json.optString("purchaseToken"));
                            this.beginOperation();
                            Thread thread = new Thread(new ActionRunnable(this, 3, token));
                            if (this.isConnected) {
                                thread.start();
                            } else {
                                this.client.startConnection(new handlers.CrashOptions(5, this, thread, false));
                            }
                        }
                        // Verified purchased entries are added whether or not an acknowledgement
                        // was started.
                        this.purchases.add(purchase);
                    }
                }
            }
            // Runs after the loop, even when purchases is null, so the UI-thread task follows
            // every successful response.
            activity.runOnUiThread(new QueryTask(this, 0));
        } else if (result.responseCode == 1) {
            Toast.makeText(activity, activity.getResources().getString(R.string.purchase_cancelled_message), Toast.LENGTH_SHORT).show();
        }
    }
}

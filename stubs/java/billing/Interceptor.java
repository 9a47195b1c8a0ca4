// Stand-in for the Play Billing client that the manifest flag enableBillingOverridesTesting
// selects. It answers like BillingClientWrapper; no billing service is bound, so service stays
// null, and reportError logs what failed.
package billing;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.media.c_2;

import com.google.android.gms.internal.play_billing.h_2;

import quavotro.unseen.hidelastseen.inappbilling.BillingManager;

import work.Worker;

public final class Interceptor extends BillingClientWrapper {
    public h_2 service;

    public Interceptor(Worker params, AppCompatActivity activity, BillingManager purchasesListener) {
        super(params, activity, purchasesListener);
    }

    public void reportError(int reason, int operation, c_2 result) {
        Log.w("BillingClient", "error " + reason + " in operation " + operation + ", response " + result.a);
    }
}

// Stand-in for the Play Billing binder that a billing service answers a request on; the pending
// result waits in pending.
package app.media;

import android.os.Binder;

import com.google.android.gms.internal.play_billing.m2;

public final class ResultBinder extends Binder {
    public final m2 pending;

    public ResultBinder(m2 pending) {
        this.pending = pending;
    }
}

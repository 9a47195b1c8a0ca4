/*
 * Forwards full-screen content callbacks to one of two targets, chosen by the constructor that was
 * used. With kind 0 the target is a ComponentHolder, and opening clears its secondary slot. With
 * kind 1 the target is an interstitial listener handled as a Wq; open and close check for the main
 * thread, log, and call r() or c() on its Wa. A RemoteException there is logged as a warning. Kind
 * 0 ignores onClosed.
 */
package app.ads;

import app.adsapi.ContentCallback;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Wa;
import com.google.android.gms.internal.ads.Wq;

import app.checks.ThreadChecks;

public final class AdCallbackAdapter extends ContentCallback {

    /**
     * 0 for the ComponentHolder constructor, 1 for the listener constructor; each switch treats
     * any value other than its own case by the other branch.
     */
    public final int kind;
    public final Object target;

    public AdCallbackAdapter(app.core.ComponentHolder builder) {
        super();
        this.kind = 0;
        this.target = builder;
    }

    /**
     * The adapter argument is not stored; only the listener is kept as the target.
     */
    public AdCallbackAdapter(AbstractAdViewAdapter adapter, app.adapters.InterstitialListener listener) {
        super();
        this.kind = 1;
        this.target = listener;
    }

    @Override
    public final void onOpened() {
        switch (kind) {
            case 0: {
                app.core.ComponentHolder builder = (app.core.ComponentHolder) target;
                builder.secondary = null;
                break;
            }
            default: {
                // The listener must be a Wq, or the cast fails.
                Wq wq = (Wq) ((app.adapters.InterstitialListener) target);
                // getClass() throws NullPointerException when the target is null, before any other
                // work.
                wq.getClass();
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                app.adsclient.ClientLogger.debug("Adapter called onAdOpened.");
                try {
                    // keeps the RemoteException catch valid
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // The listener's w field must hold a Wa; r() is the open notification on this
                    // path.
                    Wa wa = (Wa) wq.w;
                    wa.r();
                } catch (RemoteException rex) {
                    app.adsclient.ClientLogger.warn("#007 Could not call remote method.", rex);
                }
                break;
            }
        }
    }

    @Override
    public void onClosed() {
        switch (kind) {
            case 1: {
                // Same checks as onOpened; only the log text and the c() call differ.
                Wq wq = (Wq) ((app.adapters.InterstitialListener) target);
                wq.getClass();
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                app.adsclient.ClientLogger.debug("Adapter called onAdClosed.");
                try {
                    // keeps the RemoteException catch valid
                    if (false) {
                        throw (RemoteException) null;
                    }
                    Wa wa = (Wa) wq.w;
                    wa.c();
                } catch (RemoteException rex) {
                    app.adsclient.ClientLogger.warn("#007 Could not call remote method.", rex);
                }
                break;
            }
            default:
                break;
        }
    }
}

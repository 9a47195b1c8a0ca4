// Stand-in for the Mobile Ads client that the SDK talks to. Nothing is remote: it keeps what it is
// handed.
package app.ads.internal;

import android.os.RemoteException;

import W1.E0_2;
import W1.T0_2;

import com.google.android.gms.internal.ads.Oa;

public final class AdsService {

    public E0_2 startCallback;
    public Object requestConfig;

    public void Q0(E0_2 callback) throws RemoteException {
        startCallback = callback;
    }

    public void x3(Oa adapters) throws RemoteException {
    }

    public void O0(T0_2 config) throws RemoteException {
        requestConfig = config.config;
    }

    public void setRequestConfiguration(RequestConfigWrapper config) throws RemoteException {
        requestConfig = config.config;
    }
}

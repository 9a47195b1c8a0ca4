// Stand-in for the Play Billing service proxy: w is the service's binder, t3() a fresh request
// parcel.
package com.google.android.gms.internal.play_billing;

import android.os.IBinder;
import android.os.Parcel;

public final class f_2 implements h_2 {
    public final IBinder w;

    public f_2(IBinder w) {
        this.w = w;
    }

    public Parcel t3() {
        // No interface token is written here, unlike the library's proxy.
        return Parcel.obtain();
    }
}

// Stand-in for a Mobile Ads future callback: o gets the value, B the failure.
package com.google.android.gms.internal.ads;

public interface Fw {

    void o(Object value);

    void B(Throwable error);
}

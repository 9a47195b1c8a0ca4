// Stand-in for the Mobile Ads mediation interstitial listener: w holds the remote listener.
package com.google.android.gms.internal.ads;

import app.adapters.InterstitialListener;

public class Wq implements InterstitialListener {

    public Object w;
}

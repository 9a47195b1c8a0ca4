// Stand-in for the Mobile Ads track selection factory: c lists the track choices of one renderer.
package com.google.android.gms.internal.ads;

public interface iH {

    ov c(int rendererIndex, ja group, int[] supports);
}

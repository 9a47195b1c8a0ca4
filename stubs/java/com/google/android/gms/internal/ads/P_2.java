// Stand-in for the Mobile Ads media extractor output: u ends the tracks, v gives a track output,
// w takes the seek map.
package com.google.android.gms.internal.ads;

public interface P_2 {

    void u();

    i0_2 v(int id, int type);

    void w(c0 seekMap);
}

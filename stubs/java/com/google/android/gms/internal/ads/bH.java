// Stand-in for one Mobile Ads track choice.
package com.google.android.gms.internal.ads;

/**
 * Keeps four arguments and drops params, enabled and shared.
 */
public final class bH {

    public final int rendererIndex;
    public final ja group;
    public final int trackIndex;
    public final int support;

    public bH(int rendererIndex, ja group, int trackIndex, fH params, int support, boolean enabled, aH shared) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.support = support;
    }
}

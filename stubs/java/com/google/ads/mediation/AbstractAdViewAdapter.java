// Stand-in for the Mobile Ads mediation adapter base class (no mediation here).
package com.google.ads.mediation;

/**
 * Empty here, unlike the Mobile Ads base class, which implements the mediation adapter interfaces.
 */
public abstract class AbstractAdViewAdapter {
}

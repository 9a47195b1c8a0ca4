// Stand-in for the Mobile Ads adapter list handed to the ads client at start-up (empty: no
// mediation adapters).
package com.google.android.gms.internal.ads;

public final class Oa {
}

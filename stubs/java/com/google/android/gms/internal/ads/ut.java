// Stand-in for the Mobile Ads event-log client that a logged event is sent through.
package com.google.android.gms.internal.ads;

public final class ut {
}

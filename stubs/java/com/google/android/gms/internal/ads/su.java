// Stand-in for a Mobile Ads lock object.
package com.google.android.gms.internal.ads;

public final class su {

    public static final Object a = new Object();
}

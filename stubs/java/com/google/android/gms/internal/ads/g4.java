// Stand-in for a Mobile Ads message builder: b() builds the message.
package com.google.android.gms.internal.ads;

public abstract class g4 {

    public abstract Object b();
}

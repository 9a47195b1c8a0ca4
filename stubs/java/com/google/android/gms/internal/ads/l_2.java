// Stand-in for the holder whose c slot TaskRunnable forwards a position and value to.
package com.google.android.gms.internal.ads;

public class l_2 {

    public Object c;
}

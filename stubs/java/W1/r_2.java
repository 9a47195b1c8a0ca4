// Stand-in for the Mobile Ads holder of the flag reader.
package W1;

import com.google.android.gms.internal.ads.M7;

public final class r_2 {

    public static final r_2 d = new r_2();

    public final M7 c = new M7();
}

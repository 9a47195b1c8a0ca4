// Stand-in for the consent SDK's store: the preferences that keep consent_status and
// is_pub_misconfigured.
package G2;

import android.content.Context;
import android.content.SharedPreferences;

public final class f_2 {

    public final SharedPreferences b;

    public f_2(Context context) {
        this.b = context.getSharedPreferences("consent_info", Context.MODE_PRIVATE);
    }
}

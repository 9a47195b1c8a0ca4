// Stand-in for the consent SDK's store: b is the preferences that keep consent_status and
// is_pub_misconfigured.
package consent;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentStore {

    public final SharedPreferences b;

    public ConsentStore(Context context) {
        this.b = context.getSharedPreferences("consent_info", Context.MODE_PRIVATE);
    }
}

// Stand-in for the Play services dynamite module version policy, under its obfuscated name: it picks
// the local or the remote module.
package A2;

import android.content.Context;

public interface e_2 {
    d e(Context context, String moduleId, c_2 versions);
}

// Stand-in for the Play services dynamite module versions lookup, under its obfuscated name: the
// local and the remote version of a module.
package A2;

import android.content.Context;

public interface c_2 {
    int c(Context context, String moduleId);

    int d(Context context, String moduleId, boolean noLocalVersion);
}

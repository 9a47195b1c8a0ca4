// Stand-in for a Play services receiver's intent handler, under its obfuscated name: a handles a
// received Intent off the receiving thread (ActionRunnable kind 21).
package L2;

import android.content.Intent;

public interface Y0_2 {
    void a(Intent intent);
}

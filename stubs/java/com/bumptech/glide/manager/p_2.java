// Stand-in for Play Core's in-app update module input, under the obfuscated name R8 gave it: the
// application context the update manager is built with.
package com.bumptech.glide.manager;

import android.content.Context;

public final class p_2 {
    public final Context context;

    public p_2(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext != null ? applicationContext : context;
    }
}

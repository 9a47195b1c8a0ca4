// Stand-in for Play Core's in-app update module input: the application context the update manager
// is built with.
package update;

import android.content.Context;

public final class UpdateModule {
    public final Context context;

    public UpdateModule(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext != null ? applicationContext : context;
    }
}

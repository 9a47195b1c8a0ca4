// Stand-in for the consent SDK's per-app registry: the lazily made consent state and the executor
// that runs consent requests one after another.
package consent;

import android.content.Context;

public final class ConsentRegistry {

    private static ConsentRegistry instance;

    public final Context context;
    public final LazyValue infoSupplier = new LazyValue(this);
    public final SerialExecutor executor = new SerialExecutor();

    private ConsentRegistry(Context context) {
        this.context = context;
    }

    public static synchronized ConsentRegistry get(Context context) {
        if (instance == null) {
            instance = new ConsentRegistry(context.getApplicationContext());
        }
        return instance;
    }
}

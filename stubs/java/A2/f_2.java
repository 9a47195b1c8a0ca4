// Stand-in for the Play services dynamite module loader, under its obfuscated name. Google Play
// services is not on this machine, so only modules bundled in the app have a version.
package A2;

import android.content.Context;

public final class f_2 {
    /**
     * The MODULE_VERSION of the module's descriptor class in this app, or 0 without one.
     */
    public static int a(Context context, String moduleId) {
        try {
            Class<?> descriptor = context.getClassLoader().loadClass("com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor");
            return descriptor.getDeclaredField("MODULE_VERSION").getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /**
     * Remote modules come from Google Play services, which is absent here.
     */
    public static int d(Context context, String moduleId, boolean noLocalVersion) {
        return 0;
    }
}

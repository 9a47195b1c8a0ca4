package app.registry;

import quavotro.unseen.hidelastseen.ui.activities.MainActivity;

/**
 * x4.c_2 under the name the ad requests and the main screen's delete confirmation use.
 */
public final class ComponentRegistry extends x4.c_2 {

    public ComponentRegistry(int kind) {
        super(kind);
    }

    public ComponentRegistry(MainActivity activity, int kind) {
        super(activity, kind);
    }
}

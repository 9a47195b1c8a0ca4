package androidx.fragment.app;

/**
 * Stand-in for FragmentManager under its obfuscated name: the real manager of the activity.
 */
public final class G_2 {
    public final FragmentManager manager;

    public G_2(FragmentManager manager) {
        this.manager = manager;
    }
}

package androidx.fragment.app;

/**
 * Stand-in for a fragment transaction (BackStackRecord) under its obfuscated name, over a real
 * FragmentTransaction: b, c, d_2 and e are the enter, exit, pop-enter and pop-exit animations, g
 * whether it goes to the back stack, e(...) adds (op 1) or replaces (op 2) a fragment in a
 * container, d commits.
 */
public final class a {
    public final FragmentTransaction transaction;
    public int b, c, d_2, e;
    public boolean g;

    public a(G_2 manager) {
        this.transaction = manager.manager.beginTransaction();
    }

    public void e(int containerViewId, p_2 fragment, String tag, int op) {
        this.transaction.setCustomAnimations(b, c, d_2, e);
        if (op == 2) {
            this.transaction.replace(containerViewId, fragment, tag);
        } else {
            this.transaction.add(containerViewId, fragment, tag);
        }
    }

    public int d(boolean allowStateLoss) {
        return allowStateLoss ? this.transaction.commitAllowingStateLoss() : this.transaction.commit();
    }
}

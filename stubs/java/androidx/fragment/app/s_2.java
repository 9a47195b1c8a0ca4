package androidx.fragment.app;

/**
 * Stand-in for FragmentActivity under the obfuscated name IntroActivity extends: t gives its
 * fragment manager.
 */
public class s_2 extends FragmentActivity {
    public G_2 t() {
        return new G_2(getSupportFragmentManager());
    }
}

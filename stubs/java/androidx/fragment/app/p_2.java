package androidx.fragment.app;

/**
 * Stand-in for Fragment under the obfuscated name IntroActivity's pages are cast to.
 */
public class p_2 extends Fragment {
}

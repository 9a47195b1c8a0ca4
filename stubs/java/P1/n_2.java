// Stand-in for the Mobile Ads request configuration kept at start-up: the child-directed (a) and
// under-age (b) tags, -1 when unset.
package P1;

public final class n_2 {

    public int a = -1;
    public int b = -1;
}

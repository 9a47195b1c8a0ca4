// Stand-in for the Mobile Ads callback that the ads client holds for its start-up.
package W1;

public final class E0_2 {

    public final F0_2 owner;

    public E0_2(F0_2 owner, int kind) {
        this.owner = owner;
    }
}

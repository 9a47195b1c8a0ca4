// Stand-in for the Mobile Ads parcel that hands a request configuration to the ads client.
package W1;

public final class T0_2 {

    public final P1.n_2 config;

    public T0_2(P1.n_2 config) {
        this.config = config;
    }
}

// Stand-in for the crash reporter's report queue: the transport its reports leave through.
package b4;

import W1.n_2;

public final class c_2 {
    public final n_2 h;

    public c_2(n_2 transport) {
        this.h = transport;
    }
}

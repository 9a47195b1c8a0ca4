// Stand-in for a measurement flag group: the supplier of one flags object.
package app.measurement;

public class FlagGroup {
    public final Holder v;

    public FlagGroup(Object flags) {
        this.v = new Holder(flags);
    }

    public Object get() {
        return v.v;
    }

    public static final class Holder {
        public final Object v;

        public Holder(Object v) {
            this.v = v;
        }
    }
}

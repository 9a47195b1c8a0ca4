// Stand-in for a Mobile Ads holder whose w slot the report task reads.
package W1;

public final class n_2 {

    public Object w;
}

// Stand-in for the immutable list that the Play Billing library carries: w is the iterator of the
// empty list, g(n, elements) the list of the first n elements.
package H3;

public final class d {
    public static final b_2 w = new b_2();

    public static h_2 g(int length, Object[] elements) {
        return new h_2(length, elements);
    }
}

package y0;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the state of RecyclerView's fast scroller (package-private in the real library)
 * that ScrollHandler updates: s the list, r and q its height and width, a the minimum range, t and
 * u whether each thumb shows, l and k the vertical thumb centre and length, o and n the horizontal
 * ones, v the state that f sets.
 */
public class i_2 {
    public RecyclerView s;
    public int a, r, q, v, l, k, o, n;
    public boolean t, u;

    /**
     * Only stores the state and redraws the list; RecyclerView's FastScroller.setState also shows
     * the scroller, switches the thumb's pressed drawable state while dragging starts or ends, and
     * schedules the hide delay.
     */
    public void f(int state) {
        this.v = state;
        this.s.invalidate();
    }
}

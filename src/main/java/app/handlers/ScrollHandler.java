/*
 * Handles scroll updates for two owners chosen by kind. Kind 0 toggles the main screen's floating
 * action button by the sign of dy. Any other kind treats owner as fastScroller and decides from
 * the scroll ranges whether each axis qualifies. It then derives position and length values from
 * the offsets and calls f with 0 or 1 depending on the outcome and the current v.
 */
package app.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import quavotro.unseen.hidelastseen.ui.activities.MainActivity;

import databinding.ActivityMainBinding;

import y0.G_2;
import y0.i_2;

public final class ScrollHandler extends G_2 {
    public final Object owner;
    public final int kind;

    public ScrollHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void b(RecyclerView rv, int dx, int dy) {
        switch (kind) {
            case 0 -> {
                var activity = (MainActivity) owner;
                // Hide the button while scrolling down, show it again otherwise
                if (dy > 0) {
                    // The isShown checks keep hide and show from being called again while the
                    // button is already in that state; a dy of 0 takes the show branch.
                    if (((FloatingActionButton) ((ActivityMainBinding) activity.holder.primary).fab).isShown()) {
                        ((FloatingActionButton) ((ActivityMainBinding) activity.holder.primary).fab).hide();
                    }
                } else {
                    if (!((FloatingActionButton) ((ActivityMainBinding) activity.holder.primary).fab).isShown()) {
                        ((FloatingActionButton) ((ActivityMainBinding) activity.holder.primary).fab).show();
                    }
                }
            }
            default -> {
                var offsetH = rv.computeHorizontalScrollOffset();
                var offsetV = rv.computeVerticalScrollOffset();

                var fastScroller = (i_2) owner;

                // A thumb is needed only when the content overflows the view
                var verticalRange = fastScroller.s.computeVerticalScrollRange();
                // Example: a vertical range of 4000 against an r of 1000 leaves 3000, so t becomes
                // true provided r is at least a; a range of 900 makes t false.
                fastScroller.t = (verticalRange - fastScroller.r) > 0 && fastScroller.r >= fastScroller.a;
                var horizontalRange = fastScroller.s.computeHorizontalScrollRange();
                fastScroller.u = (horizontalRange - fastScroller.q) > 0 && fastScroller.q >= fastScroller.a;

                // When neither axis qualifies, f(0) runs only if v is not already 0, and the early
                // return leaves k, l, n and o at their previous values.
                if (!fastScroller.t && !fastScroller.u) {
                    if (fastScroller.v != 0) {
                        fastScroller.f(0);
                    }
                    return;
                }

                if (fastScroller.t) {
                    // Example: r 1000, offsetV 500 and range 4000 give l = 1000 × (500 + 500) /
                    // 4000 = 250 and k = min(1000, 1000000 / 4000) = 250.
                    fastScroller.l = (int) ((fastScroller.r * (offsetV + (fastScroller.r / 2f))) / verticalRange);
                    fastScroller.k = Math.min(fastScroller.r, (fastScroller.r * fastScroller.r) / verticalRange);
                }

                if (fastScroller.u) {
                    fastScroller.o = (int) ((fastScroller.q * (offsetH + (fastScroller.q / 2f))) / horizontalRange);
                    fastScroller.n = Math.min(fastScroller.q, (fastScroller.q * fastScroller.q) / horizontalRange);
                }

                // f(1) is called only when v is 0 or 1; any other v stays as it is here.
                if (fastScroller.v == 0 || fastScroller.v == 1) {
                    fastScroller.f(1);
                }
            }
        }
    }
}

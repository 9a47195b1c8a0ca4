package y0;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for RecyclerView's scroll listener under its obfuscated name: onScrolled hands on to b.
 */
public abstract class G_2 extends RecyclerView.OnScrollListener {
    public abstract void b(RecyclerView recyclerView, int dx, int dy);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        b(recyclerView, dx, dy);
    }
}

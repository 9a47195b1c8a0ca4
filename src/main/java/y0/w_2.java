package y0;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The adapter that AppListAdapter2 extends and the click listeners name: RecyclerView's Adapter
 * over T_2 rows.
 */
public abstract class w_2 extends RecyclerView.Adapter<T_2> {
}

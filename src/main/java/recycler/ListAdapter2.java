/*
 * Base for adapters whose rows are ViewHolder: RecyclerView calls the final onBindViewHolder,
 * which casts the holder and forwards it to the subclass's overload.
 */
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter base of the chat, media and all-apps lists. Rows are ViewHolder; observable is the
 * adapter itself, through which a subclass reports a changed row.
 */
public abstract class ListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ListAdapter2 observable = this;

    public abstract void onBindViewHolder(ViewHolder holder, int position);

    @Override
    public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder must return a ViewHolder.
        onBindViewHolder((ViewHolder) holder, position);
    }

    public final void notifyDataChanged() {
        // Rebinds every row; no change positions are given, so individual changes are not
        // animated.
        notifyDataSetChanged();
    }
}

package recycler;

import android.view.ViewGroup;

import y0.T_2;
import y0.w_2;

/**
 * Adapter base of the chat, media and all-apps lists. Rows are ViewHolder; observable is the
 * adapter itself, through which a subclass reports a changed row.
 */
public abstract class ListAdapter2 extends w_2 {
    public final ListAdapter2 observable = this;

    public abstract void onBindViewHolder(ViewHolder holder, int position);

    @Override
    public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public final void onBindViewHolder(T_2 holder, int position) {
        onBindViewHolder((ViewHolder) holder, position);
    }

    public final void notifyDataChanged() {
        notifyDataSetChanged();
    }
}

/*
 * Shared holder type that ListAdapter2 casts every row to before binding; it adds nothing to
 * RecyclerView.ViewHolder.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the chat and media lists.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}

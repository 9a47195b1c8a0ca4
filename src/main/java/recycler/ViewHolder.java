package recycler;

import android.view.View;

import y0.T_2;

/**
 * Row holder of the chat and media lists.
 */
public class ViewHolder extends T_2 {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}

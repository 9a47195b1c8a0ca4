package y0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row holder that AppListAdapter2 and the click listeners name: RecyclerView's ViewHolder.
 */
public class T_2 extends RecyclerView.ViewHolder {
    public T_2(View itemView) {
        super(itemView);
    }
}

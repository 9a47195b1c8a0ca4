package app.alert;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

/**
 * Stand-in for AppCompat's AlertController.AlertParams: what a dialog builder collected.
 */
public final class PromptParams {
    public final Context context;
    public final LayoutInflater inflater;
    public View customTitle;
    public CharSequence title;
    public Drawable icon;
    public ListAdapter adapter;
    public boolean isSingleChoice;
    public int checkedItem = -1;
    public DialogInterface.OnClickListener onClickListener;
    public DialogInterface.OnKeyListener onKeyListener;

    public PromptParams(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }
}

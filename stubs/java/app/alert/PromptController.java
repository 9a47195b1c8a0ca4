package app.alert;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.R;

/**
 * Stand-in for AppCompat's AlertController (package-private there): the parts of a dialog that
 * its builder sets, and the list layouts of the dialog theme. titleView and iconView stay null
 * until the dialog is shown.
 */
public final class PromptController {
    public final PromptDialog dialog;
    public final int listLayout, listItemLayout, singleChoiceItemLayout;
    public View customTitleView;
    public CharSequence title;
    public TextView titleView;
    public Drawable icon;
    public ImageView iconView;
    public ListAdapter adapter;
    public int checkedItem = -1;
    public ListView listView;

    public PromptController(Context context, PromptDialog dialog) {
        this.dialog = dialog;
        TypedArray a = context.obtainStyledAttributes(null, R.styleable.AlertDialog, R.attr.alertDialogStyle, 0);
        this.listLayout = a.getResourceId(R.styleable.AlertDialog_listLayout, 0);
        this.listItemLayout = a.getResourceId(R.styleable.AlertDialog_listItemLayout, 0);
        this.singleChoiceItemLayout = a.getResourceId(R.styleable.AlertDialog_singleChoiceItemLayout, 0);
        a.recycle();
    }
}

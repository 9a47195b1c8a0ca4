package app.alert;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.appcompat.R;
import androidx.appcompat.app.AlertDialog;

/**
 * Stand-in for AppCompat's AlertDialog as its inlined builder makes it: the real dialog, set up
 * from controller when it is created.
 */
public class PromptDialog extends AlertDialog {
    public final PromptController controller;

    public PromptDialog(Context context, int theme) {
        super(context, resolveTheme(context, theme));
        this.controller = new PromptController(getContext(), this);
    }

    /** A theme id is kept as given; 0 and attribute values fall back to the context's alertDialogTheme. */
    public static int resolveTheme(Context context, int resid) {
        if (((resid >>> 24) & 0xff) >= 1) {
            return resid;
        }
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.alertDialogTheme, outValue, true);
        return outValue.resourceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        PromptController c = this.controller;
        if (c.customTitleView != null) {
            setCustomTitle(c.customTitleView);
        } else {
            setTitle(c.title);
            if (c.icon != null) {
                setIcon(c.icon);
            }
        }
        if (c.listView != null) {
            c.listView.setAdapter(c.adapter);
            if (c.checkedItem > -1) {
                c.listView.setItemChecked(c.checkedItem, true);
                c.listView.setSelection(c.checkedItem);
            }
            setView(c.listView);
        }
        super.onCreate(savedInstanceState);
    }
}

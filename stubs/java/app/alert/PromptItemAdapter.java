package app.alert;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Stand-in for AppCompat's AlertController.CheckedItemAdapter: the dialog's items as text rows.
 */
public final class PromptItemAdapter extends ArrayAdapter<CharSequence> {
    public PromptItemAdapter(Context context, int resource, int textViewResourceId, CharSequence[] items) {
        super(context, resource, textViewResourceId, items);
    }
}

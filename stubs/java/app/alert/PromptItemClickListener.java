package app.alert;

import android.view.View;
import android.widget.AdapterView;

/**
 * Stand-in for the item click listener of AppCompat's dialog list: reports the item, and closes
 * the dialog unless it is a single-choice list.
 */
public final class PromptItemClickListener implements AdapterView.OnItemClickListener {
    public final PromptParams params;
    public final PromptController controller;

    public PromptItemClickListener(PromptParams params, PromptController controller) {
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.params.onClickListener.onClick(this.controller.dialog, position);
        if (!this.params.isSingleChoice) {
            this.controller.dialog.dismiss();
        }
    }
}

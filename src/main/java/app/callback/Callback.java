/*
 * Undoes a checkbox tap when a dialog reports it finished without saving. notifyDone unchecks the
 * holder's box whatever kind was given, so the row shows nothing was selected.
 */
package app.callback;

import app.dialog.TaskCallback;
import app.model.AppViewHolder;

/**
 * Kind 13 runs when the more-apps dialog opened from a checkbox is cancelled: the box, already
 * checked by the tap, is unchecked again, since nothing was saved.
 */
public final class Callback implements TaskCallback {
    public final AppViewHolder holder;
    public final int kind;

    public Callback(AppViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void notifyDone() {
        this.holder.checkBox.setChecked(false);
    }
}

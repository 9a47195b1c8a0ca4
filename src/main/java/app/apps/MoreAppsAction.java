/*
 * Completes a tick that was held back behind the more-apps dialog, once the user confirms.
 * onConfirmed sends the activate_adding_more_app action through the adapter's preferences and then
 * saves the checkbox state with savePackageState.
 */
package app.apps;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.dialog.ConfirmListener;

import app.model.AppViewHolder;

import app.model.AppItem;

public final class MoreAppsAction implements ConfirmListener {
    public final int mode;
    public final AppListAdapter adapter;
    public final AppViewHolder holder;
    public final AppItem item;

    public MoreAppsAction(AppListAdapter adapter, AppViewHolder appViewHolder, AppItem appItem, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        holder = appViewHolder;
        item = appItem;
    }

    @Override
    public final void onConfirmed() {
        switch (this.mode) {
            case 0: {
                AppListAdapter this_ = this.adapter;
                this_.preferences.sendStopAction("activate_adding_more_app");
                MaterialCheckBox theCheckBox = this.holder.checkBox;
                // Mode 0 follows a row tap, where the box was never toggled, so it is flipped here
                // first. Mode 1 follows a checkbox tap and saves the box as it already stands.
                theCheckBox.setChecked(!theCheckBox.isChecked());
                boolean checked = theCheckBox.isChecked();
                String packageName_ = this.item.packageName;
                this_.savePackageState(packageName_, checked);
                break;
            }
            default: {
                AppListAdapter this_ = this.adapter;
                this_.preferences.sendStopAction("activate_adding_more_app");
                MaterialCheckBox theCheckBox = this.holder.checkBox;
                boolean checked = theCheckBox.isChecked();
                String packName = this.item.packageName;
                this_.savePackageState(packName, checked);
                break;
            }
        }
    }
}

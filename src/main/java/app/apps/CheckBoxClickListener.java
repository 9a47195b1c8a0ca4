/*
 * Decides whether a tap on an app row or its checkbox may change that app's selection, then saves
 * the result through AppListAdapter.savePackageState. An untick is always saved. A tick is saved
 * directly while fewer than five packages are selected, when searchFilter.alwaysTrue() holds, or
 * when preferences report a recent key. Otherwise a PremiumOfferDialog is shown, and a
 * MoreAppsAction saves the tick only if the user confirms. Mode 0 handles row taps and mode 1
 * handles checkbox taps.
 */
package app.apps;

import android.view.View;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.dialog.PremiumOfferDialog;

import app.core.ClickAction;

import app.transport.DispatchHandler;

import app.firebase.AppStateHolder;

import app.callback.Callback;

import app.actions.ActionHandler;

import app.model.AppViewHolder;

import app.model.AppItem;

import quavotro.unseen.hidelastseen.R;

public final class CheckBoxClickListener implements View.OnClickListener {
    public final int mode;
    public final AppListAdapter adapter;
    public final AppViewHolder holder;
    public final AppItem item;

    public CheckBoxClickListener(AppListAdapter appListAdapter, AppViewHolder appViewHolder, AppItem appItem, int mode) {
        this.mode = mode;
        adapter = appListAdapter;
        holder = appViewHolder;
        item = appItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                AppListAdapter this_ = this.adapter;
                this_.getClass();
                AppViewHolder viewHolder = this.holder;
                MaterialCheckBox theCheckBox = viewHolder.checkBox;
                // On a row tap the box has not changed yet, so isChecked() here is the state
                // before the tap, and each allowed branch flips it before saving.
                if (theCheckBox.isChecked()) {
                    theCheckBox.setChecked(!theCheckBox.isChecked());
                    this_.savePackageState(item.packageName, theCheckBox.isChecked());
                } else if (this_.selectedPackages.size() < 5) {
                    theCheckBox.setChecked(!theCheckBox.isChecked());
                    this_.savePackageState(item.packageName, theCheckBox.isChecked());
                } else if (this_.searchFilter.alwaysTrue()) {
                    theCheckBox.setChecked(!theCheckBox.isChecked());
                    this_.savePackageState(item.packageName, theCheckBox.isChecked());
                } else {
                    // With five or more apps selected, a new selection may need confirmation
                    AppStateHolder prefs = this_.preferences;
                    String recentKey = (String) prefs.editor;
                    // A null key, or one that isRecent() rejects, leaves the box unchanged until
                    // the dialog's MoreAppsAction runs.
                    if (recentKey == null || !prefs.isRecent(recentKey)) {
                        new PremiumOfferDialog(this_.activity, this_.activity.getResources().getString(R.string.add_more_apps_message), new ActionHandler(this_, 16), new MoreAppsAction(this_, viewHolder, item, 0), new DispatchHandler(29)).show();
                    } else {
                        theCheckBox.setChecked(!theCheckBox.isChecked());
                        this_.savePackageState(item.packageName, theCheckBox.isChecked());
                    }
                }
                return;
            }
            default: {
                AppListAdapter this_ = this.adapter;
                this_.getClass();
                AppViewHolder viewHolder = this.holder;
                MaterialCheckBox theCheckBox = viewHolder.checkBox;
                // On a checkbox tap the widget has already toggled, so checked here means the user
                // is ticking a new app.
                if (theCheckBox.isChecked()) {
                    if (this_.selectedPackages.size() < 5) {
                        this_.savePackageState(item.packageName, theCheckBox.isChecked());
                    } else if (this_.searchFilter.alwaysTrue()) {
                        this_.savePackageState(item.packageName, theCheckBox.isChecked());
                    } else {
                        AppStateHolder prefs = this_.preferences;
                        String recentKey = (String) prefs.editor;
                        if (recentKey == null || !prefs.isRecent(recentKey)) {
                            // Unlike mode 0, the box already shows a tick while this dialog is
                            // open. MoreAppsAction mode 1 saves that state as it stands on
                            // confirmation.
                            new PremiumOfferDialog(this_.activity, this_.activity.getResources().getString(R.string.add_more_apps_message), new ClickAction(14, this_, viewHolder, false), new MoreAppsAction(this_, viewHolder, item, 1), new Callback(viewHolder, 13)).show();
                        } else {
                            this_.savePackageState(item.packageName, theCheckBox.isChecked());
                        }
                    }
                } else {
                    // An untick goes straight to the database with no limit check.
                    this_.savePackageState(this.item.packageName, theCheckBox.isChecked());
                }
                return;
            }
        }
    }
}

/*
 * Handles the main screen's buttons, choosing one of five actions by the type set at construction.
 * Two buttons open other activities. The others act on the WatchedAppListAdapter selection:
 * clearing it, asking to delete the selected apps through a confirm dialog, or selecting or
 * clearing all. Selection state lives in each AppInfoModel's selected flag, and after a bulk
 * change the count label is refreshed from countSelected.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.apps.WatchedAppListAdapter;
import app.dialog.ConfirmDialog;
import app.holders.AppInfoModel;
import core.ValueHolder;
import databinding.ActivityMainBinding;

import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.ui.activities.AllAppsListActivity;
import quavotro.unseen.hidelastseen.ui.activities.MainActivity;
import quavotro.unseen.hidelastseen.ui.activities.PurchaseActivity;

import java.util.ArrayList;

/**
 * Click listener for the buttons of MainActivity; {@code type} selects the action.
 */
public final class MainClickListener implements View.OnClickListener {

    /**
     * 0 to 3 have their own cases, and every other value runs the select-all toggle.
     */
    public final int          type;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int type) {
        this.type     = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity activity = this.activity;
        switch (type) {

            // ── Open purchase screen ────────────────────────────────
            case 0:
                activity.startActivity(new Intent(activity, PurchaseActivity.class));
                break;

            // ── Open all-apps list ──────────────────────────────────
            case 1:
                activity.startActivity(new Intent(activity, AllAppsListActivity.class));
                break;

            // ── Selection toolbar: Cancel / clear selection ───────────
            case 2:
                activity.appAdapter.clearSelection();
                break;

            // ── Selection toolbar: Confirm delete all selected ─────────
            case 3:
                MainActivity mainActivity = this.activity;
                // This click only builds and shows the dialog; an ValueHolder of kind 15 gets
                // the answer, and the selected count in the text is read now.
                new ConfirmDialog(
                        mainActivity,
                        mainActivity.getResources().getString(R.string.delete_warning_message_noti),
                        mainActivity.getResources().getString(R.string.delete_warning_message_1)
                                + " "
                                + mainActivity.appAdapter.countSelected()
                                + " "
                                + mainActivity
                                        .getResources()
                                        .getString(R.string.delete_apps_suffix),
                        mainActivity.getResources().getString(android.R.string.yes),
                        mainActivity.getResources().getString(android.R.string.no),
                        new ValueHolder(mainActivity, 15))
                        .show();
                break;

            // ── Selection toolbar: Select all if any is unselected, else deselect all ──
            default:
                // Uses two passes. The first finds whether any item is unselected, and the second
                // gives every item that answer. Three items with one selected become all selected,
                // three selected become none, and an empty list stays empty.
                WatchedAppListAdapter listAdapter = activity.appAdapter;
                ArrayList items = listAdapter.items;
                boolean anyUnselected = false;
                for (int i_1 = 0; i_1 < items.size(); i_1++) {
                    if (!((AppInfoModel) items.get(i_1)).selected) {
                        anyUnselected = true;
                    }
                }
                // One index serves both loops, because only one of them runs.
                int i_2 = 0;
                if (anyUnselected) {
                    while (i_2 < items.size()) {
                        ((AppInfoModel) items.get(i_2)).selected = true;
                        i_2++;
                    }
                } else {
                    while (i_2 < items.size()) {
                        ((AppInfoModel) items.get(i_2)).selected = false;
                        i_2++;
                    }
                }
                // The whole list is redrawn, because any number of rows may have changed.
                listAdapter.notifyDataSetChanged();
                ((TextView) ((ActivityMainBinding) activity.holder.primary).countText)
                        .setText(String.valueOf(activity.appAdapter.countSelected()));
                break;
        }
    }
}

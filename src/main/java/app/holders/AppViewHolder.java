/*
 * Finds each view of a main-list row once, when the holder is created, so binding a row later
 * reads fields instead of searching the tree. findViewById returns null for an absent id and
 * nothing here checks, so a missing view only shows up when its field is used.
 */
package app.holders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import quavotro.unseen.hidelastseen.R;

/**
 * A main-list row: icon, app name, last message and its time, the unread badge, and the check mark
 * shown while the row is selected.
 */
public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final View selectedView;
    public final View clickView;
    public final ImageView iconView;
    public final View checkIcon;
    public final TextView nameView;
    public final TextView dateView;
    public final TextView timeView;
    public final FrameLayout layout;
    public final TextView labelView;

    public AppViewHolder(View view) {
        super(view);
        // The row's whole view, the same view RecyclerView keeps as itemView.
        this.selectedView = view;
        this.clickView = view.findViewById(R.id.watched_app_row);
        this.iconView = (ImageView) view.findViewById(R.id.watched_app_icon);
        this.checkIcon = view.findViewById(R.id.watched_app_check);
        this.nameView = (TextView) view.findViewById(R.id.watched_app_name);
        // Bound to watched_app_message, the row's last-message text.
        this.dateView = (TextView) view.findViewById(R.id.watched_app_message);
        this.timeView = (TextView) view.findViewById(R.id.watched_app_time);
        this.layout = (FrameLayout) view.findViewById(R.id.watched_app_badge);
        // The count text inside the unread badge frame.
        this.labelView = (TextView) view.findViewById(R.id.watched_app_badge_count);
    }
}

/*
 * Finds the views of an all-apps row once, at creation, so each later bind only reads fields.
 */
package app.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;

import quavotro.unseen.hidelastseen.R;

import recycler.ViewHolder;

/**
 * An all-apps row: icon, label and checkbox, with a container above it for the native ad.
 */
public final class AppViewHolder extends ViewHolder {
    public final LinearLayout adContainer;
    public final View rowView;
    public final ImageView iconView;
    public final TextView nameView;
    public final MaterialCheckBox checkBox;

    public AppViewHolder(View view) {
        super(view);
        // findViewById returns null when an id is absent and nothing here checks, so a row layout
        // lacking one of these ids fails only where that field is used.
        this.adContainer = (LinearLayout) view.findViewById(R.id.app_ad_container);
        this.rowView = view.findViewById(R.id.app_row);
        this.iconView = (ImageView) view.findViewById(R.id.app_icon);
        this.nameView = (TextView) view.findViewById(R.id.app_name);
        this.checkBox = (MaterialCheckBox) view.findViewById(R.id.app_check_box);
    }
}

/*
 * Looks up a message row's views once, at creation, so each later bind reuses them. Every other
 * view is searched for inside the view passed in.
 */
package app.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import quavotro.unseen.hidelastseen.R;

import recycler.ViewHolder;

/**
 * A message row: rootView is the whole row, contentView the bubble with sender, text and time.
 */
public final class ChatViewHolder extends ViewHolder {
    public final View rootView;
    public final View contentView;
    public final ImageView avatarView;
    public final TextView titleView;
    public final TextView textView;
    public final TextView timeView;

    public ChatViewHolder(View view) {
        super(view);
        // The view passed in, kept whole; contentView is a child found inside it.
        this.rootView = view;
        this.contentView = view.findViewById(R.id.message_content);
        this.avatarView = (ImageView) view.findViewById(R.id.message_avatar);
        // Bound to message_sender, so it shows the sender's name.
        this.titleView = (TextView) view.findViewById(R.id.message_sender);
        this.textView = (TextView) view.findViewById(R.id.message_text);
        this.timeView = (TextView) view.findViewById(R.id.message_time);
    }
}

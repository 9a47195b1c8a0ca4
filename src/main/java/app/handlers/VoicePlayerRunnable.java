/*
 * Fills the voice list of VoicePlayerActivity: the chosen source list is wrapped in an
 * AudioController, stored in activity.adapter and set on the recycler view. After that it calls
 * requestManager.a() when requestManager.w is set. It then either removes the empty-state text
 * from its container or calls emptyState.show(), depending on the adapter's item count.
 */
package app.handlers;

import app.apps.AudioController;

import android.widget.FrameLayout;
import android.widget.TextView;

import quavotro.unseen.hidelastseen.ui.activities.VoicePlayerActivity;

import app.databinding.ScreenBinding;

/**
 * Kind 0 lists voiceUris and any other kind lists voiceFiles. Each run builds a new adapter that
 * replaces the previous one.
 */
public final class VoicePlayerRunnable implements Runnable {
    public final VoicePlayerActivity activity;
    public final ScreenBinding holder;
    public final int kind;

    public VoicePlayerRunnable(
            VoicePlayerActivity activity,
            ScreenBinding holder,
            int kind
    ) {
        this.kind = kind;
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                // The adapter is kept on the activity as well as set on the view, and the count
                // check below reads this same new instance.
                activity.adapter = new AudioController(activity, activity.voiceUris);
                holder.recyclerView.setAdapter(activity.adapter);

                if (activity.requestManager.w) {
                    activity.requestManager.a();
                }

                // Remove the empty-state text when there is something to list
                if (activity.adapter.getItemCount() > 0) {
                    var emptyState = activity.emptyState;
                    // emptyText must be a TextView and container a FrameLayout, or the casts throw
                    // ClassCastException.
                    TextView text = (TextView) emptyState.emptyText;
                    ((FrameLayout) emptyState.container).removeView(text);
                } else {
                    activity.emptyState.show();
                }
            }
            default -> {
                // Any kind except 0, negative values included, takes this branch.
                activity.adapter = new AudioController(activity, activity.voiceFiles);
                holder.recyclerView.setAdapter(activity.adapter);

                if (activity.requestManager.w) {
                    activity.requestManager.a();
                }

                // The same rules as the kind 0 branch apply here, just with voiceFiles.
                if (activity.adapter.getItemCount() > 0) {
                    var emptyState = activity.emptyState;
                    TextView text = (TextView) emptyState.emptyText;
                    ((FrameLayout) emptyState.container).removeView(text);
                } else {
                    activity.emptyState.show();
                }
            }
        }
    }
}

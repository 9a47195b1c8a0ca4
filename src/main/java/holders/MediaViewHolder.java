/*
 * Holds the two views of a gallery cell, looked up once when the cell is inflated so binding needs
 * no further searches; either field is null if the inflated layout lacks that id.
 */
package holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import quavotro.unseen.hidelastseen.R;

import recycler.ViewHolder;

/**
 * A gallery cell: the thumbnail, or, in an ad slot, the container the native ad is shown in.
 */
public final class MediaViewHolder extends ViewHolder {
    public final ImageView imageView;
    public final LinearLayout adContainer;

    public MediaViewHolder(View view) {
        super(view);
        this.imageView = view.findViewById(R.id.media_image);
        this.adContainer = view.findViewById(R.id.media_ad_container);
    }
}

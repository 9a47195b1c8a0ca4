/*
 * Shows images and videos in a grid, taken either from a File array or from a list of Uris, with
 * null entries mixed in as ad slots. Each constructor builds its list with those slots, installs a
 * GridSpanSizeLookup for that list and calls loadAd. The useUris flag decides which list
 * getItemCount, getItemViewType and onBindViewHolder read. Media cells load a center-cropped image
 * with Glide and open through OpenMediaClickListener, while slot cells receive the native ad from
 * adHandler when one exists.
 */
package app.apps;

import android.app.Activity;
import android.net.Uri;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import quavotro.unseen.hidelastseen.R;
import quavotro.unseen.hidelastseen.customads.AdUnitIdSource;

import app.firebase.AppStateHolder;
import app.ads.AdHandler;
import holders.MediaViewHolder;
import recycler.ListAdapter2;
import recycler.ViewHolder;

import java.io.File;
import java.util.ArrayList;

public final class MediaGridAdapter
extends ListAdapter2 {
    /**
     * columns, halved, becomes the pixel height of each media cell; spacing is 2.5 dp in pixels
     * and is used as every margin.
     */
    public final int columns, spacing;
    public final boolean useUris;
    public final Activity context;
    /**
     * Holds File entries and null slots, and is read only when useUris is false; uris plays the
     * same role for the Uri constructor.
     */
    public final ArrayList files = new ArrayList();
    public final ArrayList uris = new ArrayList();
    public final LayoutInflater inflater;
    /**
     * Stays null when loadAd decides against ads, and slot cells then stay empty.
     */
    public AdHandler adHandler;

    public MediaGridAdapter(Activity activity, File[] fileArray, int n, GridLayoutManager gridLayoutManager) {
        this.context = activity;
        this.inflater = LayoutInflater.from(activity);
        this.columns = n;
        this.spacing = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5f, activity.getResources().getDisplayMetrics());
        this.useUris = false;
        // An empty array yields no entries at all, like an empty uri list.
        if (fileArray != null && fileArray.length > 0) {
            // A null entry marks an ad slot, inserted every 26 positions
            n = 0;
            // Runs through length inclusive; index n maps to element n-1. With 30 files: null at
            // 0, files 0–24, file 25, null, files 26–29, giving 32 entries.
            while (n <= fileArray.length) {
                if (n % 26 == 0) {
                    // At n = 0 the list is still empty, which skips the read of index -1 and
                    // leaves only the leading null.
                    if (!this.files.isEmpty()) {
                        this.files.add(fileArray[n - 1]);
                    }
                    this.files.add(null);
                } else {
                    this.files.add(fileArray[n - 1]);
                }
                ++n;
            }
        }
        gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, 0));
        this.loadAd();
    }

    public MediaGridAdapter(Activity activity, ArrayList arrayList, int n, GridLayoutManager gridLayoutManager) {
        this.context = activity;
        this.inflater = LayoutInflater.from(activity);
        this.columns = n;
        this.spacing = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5f, activity.getResources().getDisplayMetrics());
        this.useUris = true;
        if (!arrayList.isEmpty()) {
            // A null entry marks an ad slot, inserted every 10 positions
            n = 0;
            // Same layout with a slot every 10 positions. For example, 12 uris give null, uris
            // 0–8, uri 9, null, then uris 10–11, for 14 entries.
            while (n <= arrayList.size()) {
                if (n % 10 == 0) {
                    if (!this.uris.isEmpty()) {
                        this.uris.add((Uri)arrayList.get(n - 1));
                    }
                    this.uris.add(null);
                } else {
                    this.uris.add((Uri)arrayList.get(n - 1));
                }
                ++n;
            }
        }
        // Type 1 makes the lookup read uris, in step with useUris being true.
        gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, 1));
        this.loadAd();
    }

    @Override
    public final int getItemCount() {
        return this.useUris ? this.uris.size() : this.files.size();
    }

    @Override
    public final long getItemId(int n) {
        return n;
    }

    @Override
    public final int getItemViewType(int n) {
        // Type 0 marks an ad slot and type 1 a media cell, and onCreateViewHolder sizes only type
        // 1.
        if (this.useUris ? this.uris.get(n) == null : this.files.get(n) == null) {
            return 0;
        }
        return 1;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int n) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder)viewHolder;
        Activity activity = this.context;
        LinearLayout linearLayout = mediaViewHolder.adContainer;
        ImageView imageView = mediaViewHolder.imageView;
        if (this.useUris) {
            Uri uri = (Uri)this.uris.get(n);
            if (uri != null) {
                RequestManager requestManager = Glide.with(imageView);
                requestManager.asDrawable().load(uri).centerCrop().into(imageView);
                // Kind 0 makes the listener treat the target as a Uri; the File branch below
                // passes kind 1.
                imageView.setOnClickListener(new OpenMediaClickListener(this, uri, 0));
            } else {
                // With no activity or no adHandler, the slot keeps its inflated layout and shows
                // no ad.
                if (activity == null || this.adHandler == null) {
                    return;
                }
                this.adHandler.attachTo(linearLayout);
            }
        } else {
            File file = (File)this.files.get(n);
            if (file != null) {
                RequestManager requestManager = Glide.with(imageView);
                requestManager.asDrawable().load(file).centerCrop().into(imageView);
                imageView.setOnClickListener(new OpenMediaClickListener(this, file, 1));
            } else {
                if (activity == null || this.adHandler == null) {
                    return;
                }
                this.adHandler.attachTo(linearLayout);
            }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        View view = this.inflater.inflate(R.layout.item_media, viewGroup, false);
        if (n == 1) {
            LinearLayout linearLayout = (LinearLayout)view.findViewById(R.id.media_container);
            // With columns 400 a cell is 200 px tall, with spacing added as a margin on all four
            // sides.
            ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.columns / 2);
            n = this.spacing;
            marginLayoutParams.setMargins(n, n, n, n);
            linearLayout.setLayoutParams(marginLayoutParams);
        }
        return new MediaViewHolder(view);
    }

    public final void loadAd() {
        Activity activity;
        // Ads are created and loaded only when the AppStateHolder check returns false, using ad
        // unit 7 and the native_ad_media layout.
        if (!new AppStateHolder(activity = this.context, 3).alwaysTrue()) {
            AdUnitIdSource adUnitIdSource = new AdUnitIdSource();
            this.adHandler = new AdHandler(activity, adUnitIdSource.getAdUnit(7), R.layout.native_ad_media);
            this.adHandler.load();
        }
    }
}

/*
 * Tells a GridLayoutManager how many columns each MediaGridAdapter entry takes, reading either the
 * adapter's file list or its uri list.
 */
package app.apps;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final MediaGridAdapter adapter;
    /**
     * Must match the list the adapter fills: the File constructor passes 0 and the Uri constructor
     * passes 1.
     */
    public final int type;
    public GridSpanSizeLookup(MediaGridAdapter mediaGridAdapter, int n) {
        this.type = n;
        this.adapter = mediaGridAdapter;
    }

    // Ad slots (null entries) span two columns
    @Override
    public final int getSpanSize(int position) {
        switch (this.type) {
            default: {
                return this.adapter.uris.get(position) != null ? 1 : 2;
            }
            case 0: 
        }
        return this.adapter.files.get(position) != null ? 1 : 2;
    }
}

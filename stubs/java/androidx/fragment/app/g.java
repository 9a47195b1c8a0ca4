package androidx.fragment.app;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Stand-in for GridLayoutManager's span size lookup under the obfuscated name that GridSpanSizeLookup
 * extends: getSpanSize hands on to n.
 */
public abstract class g extends GridLayoutManager.SpanSizeLookup {
    /** kind and flag belong to the merged class the obfuscated name stood for; the lookup uses neither. */
    public g(int kind, boolean flag) {
    }

    public abstract int n(int position);

    @Override
    public int getSpanSize(int position) {
        return n(position);
    }
}

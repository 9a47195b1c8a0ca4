// Stand-in for the Mobile Ads immutable list.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;

public class ov extends AbstractList<Object> {

    public final Object[] items;

    public ov(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}

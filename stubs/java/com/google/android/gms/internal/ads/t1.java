// Stand-in for the LRU cache that FontLoader keeps typefaces in: c gets, d puts.
package com.google.android.gms.internal.ads;

import android.util.LruCache;

public final class t1 extends LruCache<String, Object> {

    public t1(int maxSize) {
        super(maxSize);
    }

    public Object c(String key) {
        return get(key);
    }

    public void d(String key, Object value) {
        put(key, value);
    }
}

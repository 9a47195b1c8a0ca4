package resources;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

/**
 * Stand-in for ResourcesCompat's colour state list cache: per Resources and Theme pair, a sparse
 * array of entries by id, guarded by lock; tempValue is a per-thread TypedValue.
 */
public final class ResourceCache {
    public static final Object lock = new Object();
    public static final WeakHashMap<CacheKey, SparseArray<CacheEntry>> cache = new WeakHashMap<>();
    public static final ThreadLocal<TypedValue> tempValue = new ThreadLocal<>();

    private ResourceCache() {}

    public static void put(CacheKey key, int id, ColorStateList colorStateList, Resources.Theme theme) {
        synchronized (lock) {
            SparseArray<CacheEntry> entries = cache.get(key);
            if (entries == null) {
                entries = new SparseArray<>();
                cache.put(key, entries);
            }
            Configuration configuration = new Configuration(key.resources.getConfiguration());
            entries.append(id, new CacheEntry(colorStateList, configuration, theme == null ? 0 : theme.hashCode()));
        }
    }
}

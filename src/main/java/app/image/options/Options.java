/*
 * Holds option-to-value pairs in an ArrayMap and serves as a cache key: equal maps give equal
 * keys, and each entry is fed to a message digest through its option's encoder. Lookups fall back
 * to the option's own default when no entry is stored.
 */
package app.image.options;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class Options implements Key {
    public final ArrayMap values = new ArrayMap();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            Option option = (Option)values.keyAt(i);
            Object value = values.valueAt(i);
            final Encoder encoder = option.encoder;
            if (option.digestCache == null) {
                // The key bytes are kept on the option, so later digests reuse them; CHARSET is
                // inherited from Key.
                option.digestCache = option.key.getBytes(CHARSET);
            }
            encoder.encode(option.digestCache, value, messageDigest);
        }
    }

    public Object getValue(Option option) {
        SimpleArrayMap map = values;
        // containsKey is checked first so that an explicitly stored null comes back as null rather
        // than being replaced by the option's default.
        if (map.containsKey(option)) return map.getOrDefault(option, null);
        return option.value;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            final Options other = (Options) o;
            return this.values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + values + "}";
    }
}

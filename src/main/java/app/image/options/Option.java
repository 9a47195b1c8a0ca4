/*
 * A named decoding setting whose identity is its key alone, so two options with the same key are
 * equal and hash alike whatever their default value or encoder. The encoder writes a value for
 * this option into a cache-key digest. The factory method pairs any default value with one shared
 * default encoder.
 */
package app.image.options;

import android.text.TextUtils;

public final class Option {

    public static final cachekey.NoOpEncoder DEFAULT_HANDLER = new cachekey.NoOpEncoder();

    public final String key;
    public final Object value;
    public final Encoder encoder;
    // Filled lazily with the key's bytes when the option is digested
    public volatile byte[] digestCache;

    public Option(String key, Object value, Encoder encoder) {
        // Null or empty keys are rejected because equality, hashing and digesting all go through
        // key.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.encoder = encoder;
    }

    public static Option of(Object value, String key) {
        return new Option(key, value, DEFAULT_HANDLER);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option other = (Option) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{key='" + key + "'}";
    }
}

package app.image.options;

import java.security.MessageDigest;

/**
 * Stand-in for Glide's Option.CacheKeyUpdater: feeds an option's key bytes and value into a cache
 * key digest.
 */
public interface Encoder {
    void encode(byte[] keyBytes, Object value, MessageDigest messageDigest);
}

package cachekey;

import app.image.options.Encoder;

import java.security.MessageDigest;

/**
 * Stand-in for Glide's default cache key updater: an option with it adds nothing to the key.
 */
public final class NoOpEncoder implements Encoder {
    @Override
    public void encode(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }
}

/*
 * Holds a kind tag and offers a static encoder that turns a bitmap into PNG bytes in memory.
 */
package cache;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helper that the screens and services hold one instance of; kind tells the holders apart.
 */
public final class ImageLruCache {
    public final int kind;

    public ImageLruCache(int kind) {
        this.kind = kind;
    }

    /**
     * PNG bytes of the bitmap, so quality is ignored; null gives null.
     */
    public static byte[] toByteArray(Bitmap bitmap, int quality) {
        if (bitmap == null) {
            return null;
        }
        // The stream grows as needed, so no size is worked out beforehand; toByteArray hands back
        // a fresh copy of its contents.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, quality, stream);
        return stream.toByteArray();
    }
}

/*
 * Carries only the kind given at construction, so an instance serves purely as a non-null marker.
 */
package app.cache;

/**
 * A marker object that NotificationHelper holds and checks for null before it redraws an icon.
 */
public final class BitmapLruCache {
    public final int kind;

    public BitmapLruCache(int kind) {
        this.kind = kind;
    }
}

package app.pool;

/**
 * Stand-in for Glide's FactoryPools.Resetter: clears an item as it goes back to the pool.
 */
public interface Tracker {
    void onRelease(Object item);
}

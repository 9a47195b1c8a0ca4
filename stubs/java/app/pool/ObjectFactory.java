package app.pool;

/**
 * Stand-in for Glide's FactoryPools.Factory: makes a new item when the pool is empty.
 */
public interface ObjectFactory {
    Object create();
}

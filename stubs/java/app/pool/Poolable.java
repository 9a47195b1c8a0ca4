package app.pool;

/**
 * Stand-in for Glide's FactoryPools.Poolable: an item whose verifier records whether it sits
 * recycled in the pool.
 */
public interface Poolable {
    StateVerifier getStateVerifier();

    final class StateVerifier {
        public volatile boolean recycled;
    }
}

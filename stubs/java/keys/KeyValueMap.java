package keys;

/**
 * Stand-in for Crashlytics' custom keys map: at most maxEntries keys.
 */
public final class KeyValueMap {
    public final int maxEntries;

    public KeyValueMap(int maxEntries) {
        this.maxEntries = maxEntries;
    }
}

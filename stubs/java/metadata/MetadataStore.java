package metadata;

/**
 * Stand-in for Crashlytics' metadata store, which the user metadata role of CustomTabsLauncher
 * keeps.
 */
public final class MetadataStore {
}

/*
 * Implemented by the screens that ActivityTracker.current points to; refresh receives the affected
 * package name.
 */
package refresh;

/**
 * A screen that shows stored messages and reloads them when one is saved for a package.
 */
public interface Refreshable {
    void refresh(String packageName);
}

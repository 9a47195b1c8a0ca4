/*
 * Produces an OpenHelper from a CustomTabsLauncher the caller supplies.
 */
package app.browser;

public interface OpenHelperFactory {
    OpenHelper create(CustomTabsLauncher configuration);
}

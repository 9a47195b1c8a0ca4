// Stand-in for the Google API client's default settings.
package app.api;

public final class ClientSettings {

    public static final ClientSettings DEFAULT = new ClientSettings();
}

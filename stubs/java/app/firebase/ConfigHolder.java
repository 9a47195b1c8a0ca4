// Stand-in for the consent SDK's component made from its default configuration.
package app.firebase;

public final class ConfigHolder {
    public final Config config;

    public ConfigHolder(Config config) {
        this.config = config;
    }
}

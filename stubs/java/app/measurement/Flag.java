// Stand-in for a measurement config flag. No config is fetched on this machine, so every flag keeps
// its default value.
package app.measurement;

import app.flags.FlagRegistry;

public final class Flag {
    public final Object defaultValue;

    public Flag(Object defaultValue) {
        this.defaultValue = defaultValue;
        FlagRegistry.all.add(this);
    }

    /**
     * The value for the app id, or for no app when it is null.
     */
    public Object get(String appId) {
        return defaultValue;
    }

    public Object b() {
        return get(null);
    }
}

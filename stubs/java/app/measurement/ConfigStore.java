// Stand-in for the measurement settings: flags keep their defaults on this machine.
package app.measurement;

public final class ConfigStore {
    public boolean uploadEnabled = true;

    public boolean isUploadEnabled() {
        return uploadEnabled;
    }

    public boolean isFlagOn(String appId, Flag flag) {
        return Boolean.TRUE.equals(flag.get(appId));
    }
}

// Stand-in for the app's build and display versions.
package app.settings;

public final class AndroidAppInfo {
    public final String buildVersion;
    public final String displayVersion;

    public AndroidAppInfo(String buildVersion, String displayVersion) {
        this.buildVersion = buildVersion;
        this.displayVersion = displayVersion;
    }
}

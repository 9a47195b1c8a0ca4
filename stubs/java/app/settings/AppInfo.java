// Stand-in for the app data that the settings request names.
package app.settings;

public final class AppInfo {
    public final String appId;
    public final AndroidAppInfo androidAppInfo;

    public AppInfo(String appId, AndroidAppInfo androidAppInfo) {
        this.appId = appId;
        this.androidAppInfo = androidAppInfo;
    }
}

// Stand-in for Play Core's AppUpdateManagerFactory: the one update component of the process.
package update;

public final class UpdateManagerFactory {
    public static UpdateComponent instance;
}

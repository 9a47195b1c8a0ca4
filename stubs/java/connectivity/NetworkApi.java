package connectivity;

import android.net.ConnectivityManager;

/**
 * Stand-in for the outlined ConnectivityManager.registerDefaultNetworkCallback call (API 24).
 */
public final class NetworkApi {
    private NetworkApi() {}

    public static void registerCallback(ConnectivityManager manager, ConnectivityManager.NetworkCallback callback) {
        manager.registerDefaultNetworkCallback(callback);
    }
}

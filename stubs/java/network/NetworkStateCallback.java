package network;

import android.net.ConnectivityManager;

/**
 * Stand-in for Glide's default network callback, which CustomTabsLauncher registers and
 * unregisters.
 */
public class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
}

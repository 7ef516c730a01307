package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Whether cloud sync may use the network now: any connection, or only an unmetered one while the
 * "cloudWifiOnly" setting is on. refresh() checks again (PreferenceToggleAction after the setting changes).
 */
public final class CloudNetworkMonitor {
    public static boolean active;

    private CloudNetworkMonitor() {
    }

    public static void refresh() {
        Context context = ActivityTracker.getContext();
        ConnectivityManager manager = context == null ? null : context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        boolean wifiOnly = AppSettings.settings != null && AppSettings.settings.getBoolean("cloudWifiOnly", false);
        active = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && (!wifiOnly || capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED));
    }
}

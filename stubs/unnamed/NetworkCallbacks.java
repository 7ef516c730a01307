// Stand-in: WorkManager's shared network callback (an AAR, not served here): one default-network
// callback for all network constraint listeners, with the last network and capabilities it saw.
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NetworkCallbacks {
    public static final Object lock = new Object();
    /** Each listener (a Callback1 taking a ConstraintsState) with the request it waits for. */
    public static final Map<Object, NetworkRequest> listeners = new LinkedHashMap<>();
    public static Network lastNetwork;
    public static NetworkCapabilities lastCapabilities;
    /** Set once the shared callback has reported a network. */
    public static boolean registered;

    public static final ConnectivityManager.NetworkCallback sharedCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
            WorkLogger.get().debug(LogTags.TAG, "NetworkRequestConstraintController onCapabilitiesChanged callback");
            List<Map.Entry<Object, NetworkRequest>> entries;
            synchronized (lock) {
                lastNetwork = network;
                lastCapabilities = capabilities;
                registered = true;
                entries = new ArrayList<>(listeners.entrySet());
            }
            for (Map.Entry<Object, NetworkRequest> entry : entries) {
                ((Callback1) entry.getKey()).invoke(satisfies(entry.getValue(), capabilities) ? ConstraintsMet.INSTANCE : new ConstraintsNotMet(7));
            }
        }

        @Override
        public void onLost(Network network) {
            WorkLogger.get().debug(LogTags.TAG, "NetworkRequestConstraintController onLost callback");
            List<Object> targets;
            synchronized (lock) {
                lastNetwork = null;
                lastCapabilities = null;
                targets = new ArrayList<>(listeners.keySet());
            }
            for (Object listener : targets) {
                ((Callback1) listener).invoke(new ConstraintsNotMet(7));
            }
        }
    };

    private NetworkCallbacks() {
    }

    /** Whether the capabilities meet the request (none known never do). */
    public static boolean satisfies(NetworkRequest request, NetworkCapabilities capabilities) {
        return capabilities != null && request.canBeSatisfiedBy(capabilities);
    }
}

// Stand-in: WorkManager's network callback of one constraint request (an AAR, not served here):
// changed capabilities of a matching network meet the constraint, a lost network does not.
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

class ConstraintNetworkCallback(private val onConstraintState: Callback1) : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        WorkLogger.get().debug(LogTags.TAG, "NetworkRequestConstraintController onCapabilitiesChanged callback")
        onConstraintState.invoke(ConstraintsMet)
    }

    override fun onLost(network: Network) {
        WorkLogger.get().debug(LogTags.TAG, "NetworkRequestConstraintController onLost callback")
        onConstraintState.invoke(ConstraintsNotMet(7))
    }
}

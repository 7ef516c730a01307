// Stand-in: WorkManager's network constraint pieces (an AAR, not served) under their renamed names, as
// SuspendTaskRunner kind 14 (NetworkRequestConstraintController.track) names them: u31 Constraints
// (a the network type, b.a an explicit NetworkRequest), qj4 NetworkType, lj4 the controller (a the
// ConnectivityManager, b the wait before "not met"), el6 the shared default-network callback (API 30+).
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

enum class qj4 { NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED }

class u31(@JvmField val a: qj4, @JvmField val b: Request) {
    class Request(@JvmField val a: NetworkRequest?)
}

class lj4(@JvmField val a: ConnectivityManager, @JvmField val b: Long = 1000L)

/** One default-network callback shared by all tracked requests (c), each told whether it is met. */
object el6 : ConnectivityManager.NetworkCallback() {
    @JvmField val a: ConnectivityManager.NetworkCallback = this
    @JvmField val b = Any()
    @JvmField val c = LinkedHashMap<Callback1, NetworkRequest>()
    /** The last capabilities seen, and whether (e) and on which network (f) any were seen. */
    @JvmField var d: NetworkCapabilities? = null
    @JvmField var e = false
    @JvmField var f: Network? = null

    fun a(request: NetworkRequest, capabilities: NetworkCapabilities?): Boolean =
        capabilities != null && request.canBeSatisfiedBy(capabilities)

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        WorkLogger.get().debug(LogTags.TAG, "NetworkRequestConstraintController onCapabilitiesChanged callback")
        val requests = synchronized(b) {
            d = capabilities
            e = true
            f = network
            c.entries.toList()
        }
        for ((listener, request) in requests) listener.invoke(if (a(request, capabilities)) ConstraintsMet else ConstraintsNotMet(7))
    }

    override fun onLost(network: Network) {
        WorkLogger.get().debug(LogTags.TAG, "NetworkRequestConstraintController onLost callback")
        val listeners = synchronized(b) {
            d = null
            f = null
            c.keys.toList()
        }
        for (listener in listeners) listener.invoke(ConstraintsNotMet(7))
    }
}

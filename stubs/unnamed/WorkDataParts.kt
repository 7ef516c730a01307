// Stand-in: WorkManager's NetworkRequestCompat and content-URI trigger under the app's renamed
// names, handing on to Android's NetworkRequest.
package unnamed

import android.net.NetworkRequest
import android.net.Uri

/** A network request of work constraints (null: none). */
class NetworkRequestHolder(@JvmField val request: NetworkRequest?)

object NetworkRequests {
    /** The request with the capabilities and transports; unknown ones are left out. */
    @JvmStatic
    fun fromArrays(capabilities: IntArray, transports: IntArray): NetworkRequestHolder {
        val builder = NetworkRequest.Builder()
        for (capability in capabilities) {
            try {
                builder.addCapability(capability)
            } catch (e: IllegalArgumentException) {
            }
        }
        for (transport in transports) {
            try {
                builder.addTransportType(transport)
            } catch (e: IllegalArgumentException) {
            }
        }
        return NetworkRequestHolder(builder.build())
    }
}

/** A content URI whose changes trigger work; descendants: whether changes below it count too. */
data class UriTrigger(@JvmField val triggeredForDescendants: Boolean, @JvmField val uri: Uri)

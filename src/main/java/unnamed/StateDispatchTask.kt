/*
 * Sends payload on the channel as a BundleEvent when kind is 0, and as a StringEvent for any other
 * kind.
 */
package unnamed

import android.os.Bundle
import kotlinx.coroutines.channels.SendChannel

internal class StateDispatchTask(private val kind: Byte,
    private val payload: Any) {
    suspend fun dispatch(sink: SendChannel<Any?>) {
        if (kind.toInt() == 0) sink.send(BundleEvent(payload as Bundle))
        else sink.send(StringEvent(payload as String))
    }
}

/*
 * Opens and closes at most one MarkerImpl session through factory in response to main-pass touch
 * events, and tears the session down on release or detach.
 */
package unnamed

import kotlinx.coroutines.launch

class SessionController : NodeLink(), StreamListener {

    lateinit var factory: ImageSource
    var session: MarkerImpl? = null

    override fun onSample(event: TouchEvent, sampling: InteractionMode, actionCode: Long) {
        // On the main pass, action 4 opens a session and action 5 closes it.
        if (sampling != InteractionMode.Main) return
        when (event.eventType) {
            4.toByte() -> scope().launch { openSession() }
            5.toByte() -> scope().launch { closeSession() }
        }
    }

    override fun release() {
        resetSession()
    }

    override fun onDetached() {
        resetSession()
    }

    suspend fun openSession() {
        // A second open while a session exists does nothing.
        if (session != null) return
        val marker = MarkerImpl()
        factory.open(marker)
        // Assigned only after factory.open returns, so a failed open leaves no session.
        session = marker
    }

    suspend fun closeSession() {
        val current = session ?: return
        val handle = ImageSourceHandle(current)
        factory.open(handle)
        session = null
    }

    fun resetSession() {
        val current = session ?: return
        val handle = ImageSourceHandle(current)
        // Uses the non-suspending close, so release and onDetached can call it directly.
        factory.close(handle)
        session = null
    }

}

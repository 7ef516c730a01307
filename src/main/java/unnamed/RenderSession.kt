package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * A running render loop's session (CoroutineTask2 kind 3): each raised signal lets the loop
 * invalidate the renderer on the next frame.
 */
class RenderSession(var renderer: Any? = null) {
    val signal: RenderSignal? = RenderSignal()
}

/** A wake-up for a waiting loop; signals raised while nobody waits fold into one. */
class RenderSignal {
    private val raised = Channel<Unit>(Channel.CONFLATED)

    fun raise() {
        raised.trySend(Unit)
    }

    suspend fun awaitSignal() {
        raised.receive()
    }
}

/** A renderer whose output is redrawn once it is invalidated. */
open class RendererImpl {
    @Volatile
    var valid = true
        private set

    fun invalidate() {
        valid = false
    }

    /** Marks the output drawn again. */
    fun drawn() {
        valid = true
    }
}

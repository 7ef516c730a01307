package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.yield

/**
 * A step run on the UI dispatcher before an action (kind 4): the work already queued there runs
 * first, so the action sees the state it leaves.
 */
class BackgroundStep(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    /** Runs the body with completion as its continuation (kotlin's calling form of a suspend lambda). */
    override fun invoke(scope: Any?, completion: Any?): Any? = suspendCall(completion as Continuation<*>) { run() }

    private suspend fun run() {
        yield()
    }
}

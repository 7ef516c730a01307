package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import org.koin.core.context.GlobalContext

/**
 * The main activity's step before its content is set (kind 1): it waits until the app's DI
 * container, which the screens take their services from, is started (the caller bounds the wait).
 */
class StartupStep(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    /** Runs the body with completion as its continuation (kotlin's calling form of a suspend lambda). */
    override fun invoke(scope: Any?, completion: Any?): Any? = suspendCall(completion as Continuation<*>) { run() }

    private suspend fun run() {
        while (GlobalContext.getOrNull() == null) {
            delay(20L)
        }
    }
}

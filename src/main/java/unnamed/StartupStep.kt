package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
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
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (GlobalContext.getOrNull() == null) {
            delay(20L)
        }
    }
}

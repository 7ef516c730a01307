// Stand-in: Compose foundation's awaitFirstDown under a renamed name.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object g37 {
    /** awaitFirstDown(scope) with its defaults (mask): the first change pressed and not yet consumed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(scope: l07, continuation: Continuation<*>, mask: Int): Any? {
        val await: suspend () -> Any? = {
            var down: bd5? = null
            while (down == null) {
                down = scope.awaitEvent().a.firstOrNull { it.d && !it.consumed }
            }
            down
        }
        return await.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

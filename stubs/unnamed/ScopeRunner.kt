// Stand-in: kotlinx.coroutines' coroutineScope { } called with the caller's continuation first, as
// the decompiled state machines call it; the block is a suspend lambda (Function2 of scope and
// continuation). Hands on to kotlinx.coroutines.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

object ScopeRunner {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun runScoped(completion: Continuation<*>, block: Function2<*, *, *>): Any? =
        suspendCall(completion) { coroutineScope { (block as suspend CoroutineScope.() -> Any?).invoke(this) } }
}

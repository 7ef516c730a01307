// Stand-in: kotlinx.coroutines' FlowCollector under its obfuscated name, in the compiled form that the
// decompiled code calls: c(value, continuation) is emit.
package unnamed

import kotlin.coroutines.Continuation

interface c82 {
    fun c(value: Any?, continuation: Continuation<*>): Any?
}

// Stand-in: kotlin.Result.getOrThrow on the raw result a state machine step gets from CoroutineBase
// (the value itself, or a failure box): throws a failure's exception, else answers the value.
package unnamed

import kotlin.getOrThrow as resultGetOrThrow

fun Any?.getOrThrow(): Any? {
    ResultChecks.throwOnFailure(this)
    return this
}

/** A real kotlin.Result keeps its own getOrThrow (the one above would shadow it in this package). */
@JvmName("resultGetOrThrow")
fun <T> Result<T>.getOrThrow(): T = resultGetOrThrow()

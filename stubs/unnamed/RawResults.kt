// Stand-in: kotlin.Result.getOrThrow on the raw result a state machine step gets from CoroutineBase
// (the value itself, or a failure box): throws a failure's exception, else answers the value.
package unnamed

fun Any?.getOrThrow(): Any? {
    ResultChecks.throwOnFailure(this)
    return this
}

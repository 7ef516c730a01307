// Stand-in: kotlin's Result.throwOnFailure (internal to the standard library) on the result that a resumed suspend
// lambda of the stand-in SuspendLambda receives: a failure is thrown (ResultChecks).
package unnamed

fun Any?.throwOnFailure() = ResultChecks.throwOnFailure(this)

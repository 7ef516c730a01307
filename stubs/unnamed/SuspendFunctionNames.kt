// Stand-in: kotlin's coroutine names the decompiled state machines use: CoroutineSingletons'
// COROUTINE_SUSPENDED marker, intercepted (IntrinsicsKt), kotlinx' CancellableContinuationImpl (the
// app's CancellableContinuation2), and suspend lambdas of no argument in their compiled form (a
// Function1 of the continuation: AsyncSupplier answers a value, AsyncAction runs for its effect).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

typealias AsyncSupplier = (Any?) -> Any?
typealias AsyncAction = (Any?) -> Any?
/** kotlin's Function1 as a suspend lambda of no argument implements it (its argument is the continuation). */
typealias OneArgFunction = (Any?) -> Any?
typealias CancellableContinuationImpl<T> = CancellableContinuation2<T>

object CoroutineSingletons {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

object IntrinsicsKt {
    @JvmStatic
    fun <T> intercepted(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()
}

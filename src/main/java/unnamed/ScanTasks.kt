package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Waits until the library scan that was stopped has ended (SuspendTaskRunner kind 10 runs kind 14 blocking). */
class kn(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Byte,
) : SuspendFunction2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (suspend { LibraryScanJob.job?.join(); Unit }).startCoroutineUninterceptedOrReturn(continuation)
}

/** Waits until the reader has finished loading (SuspendTaskRunner kind 24 bounds the wait). */
class ew5(
    private val state: ReaderState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Byte,
) : SuspendFunction2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (suspend { snapshotFlow { state.isLoading() }.first { !it } }).startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * The index to show first among the selected items (BrowserKt's selection bar): the first one, or
 * -1 (nothing to navigate) when nothing is selected.
 */
class r5(
    private val items: Set<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Byte,
) : SuspendFunction2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        if (items.isEmpty()) -1 else 0
}

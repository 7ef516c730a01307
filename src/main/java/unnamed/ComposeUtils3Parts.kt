package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

// Small parts of ComposeUtils3's functions.

/** runWithScope's collector: each value goes to callback; value and initialValue are what it was built from. */
class CollectCallback(
    @JvmField val value: Producer,
    private val callback: SuspendCallback,
    @JvmField val initialValue: Producer,
    completion: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { callback.invoke(value, it) }
    }
}

/** A default variant holder (kind 29), as KeyFormat holds its variant. */
class HsvKt(@JvmField val variant: Byte)

/**
 * The completion and receiver of a coroutine that newScopedJob creates: delegate is the created
 * coroutine (resuming it runs the block's next step); the block's result or failure is kept.
 */
class ContinuationHolder : kotlin.coroutines.Continuation<Any?> {
    @JvmField var delegate: kotlin.coroutines.Continuation<*>? = null
    @JvmField var result: Result<Any?>? = null

    override val context: kotlin.coroutines.CoroutineContext get() = kotlin.coroutines.EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        this.result = result
    }
}

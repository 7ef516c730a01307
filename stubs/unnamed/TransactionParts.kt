// Stand-ins: Room's transaction coroutine parts (androidx.room is an AAR) as PrefsActionDispatcher kind 14
// runs a block in a transaction: the context element that carries a transaction's dispatcher
// (ContextElement), the block run in the transaction's context (TransactionBlock) and the task that runs it
// on the database's transaction executor and resumes the waiting caller (TransactionRunnable).
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking

class ContextElement(@JvmField val dispatcher: CoroutineContext?) : AbstractCoroutineContextElement(KEY) {
    companion object {
        @JvmField
        val KEY = object : CoroutineContext.Key<ContextElement> {}
    }
}

/** Kind 1: runs the caller's block (a suspend function of no arguments) in the coroutine it is started in. */
class TransactionBlock(@JvmField val block: Callback1, completion: Continuation<*>?, @JvmField val kind: Byte) :
    Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? = block.invoke(completion)
}

/** Kind 7: runs the block to its end on the executor's thread, then resumes the caller with its result. */
class TransactionRunnable(
    @JvmField val call: CancellableContinuation2<Any?>,
    @JvmField val nested: Boolean,
    @JvmField val database: e66,
    @JvmField val block: TransactionBlock,
    @JvmField val kind: Byte,
) : Runnable {
    override fun run() {
        call.resumeWith(runCatching {
            runBlocking(EmptyCoroutineContext) {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(this, continuation) }
            }
        })
    }
}

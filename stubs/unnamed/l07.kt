// Stand-in: Compose UI's AwaitPointerEventScope under its renamed name, the scope a pointerInput gesture runs in:
// e its node (size and density), i0 dp to pixels, f() the view configuration, b awaits the next pointer event
// (tc5) that send hands in.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

class l07(@JvmField val e: m07) {
    private val viewConfiguration = tt7()
    private val queued = ArrayDeque<tc5>()
    private var waiting: Continuation<Any?>? = null

    /** dp.toPx(): the value in pixels at the node's density. */
    fun i0(dp: Float): Float = dp * e.c()

    fun f(): tt7 = viewConfiguration

    /** awaitPointerEvent(pass): the next event, or COROUTINE_SUSPENDED until send delivers it. */
    @Suppress("UNCHECKED_CAST")
    fun b(pass: uc5, continuation: Continuation<*>): Any? {
        queued.removeFirstOrNull()?.let { return it }
        waiting = continuation as Continuation<Any?>
        return COROUTINE_SUSPENDED
    }

    suspend fun awaitEvent(): tc5 = suspendCoroutineUninterceptedOrReturn<Any?> { b(uc5.Main, it) } as tc5

    /** Hands a pointer event to the gesture: it resumes the one waiting for it, else waits in line. */
    fun send(event: tc5) {
        val continuation = waiting
        if (continuation != null) {
            waiting = null
            continuation.resume(event)
        } else {
            queued.addLast(event)
        }
    }
}

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * What ScrollToEdgeCoroutine launches when a reader's list can't scroll further: forward, the next section;
 * backward, the one before. The list's position holder is kept.
 */
class ScrollToEdgeAction(
    private val forward: Boolean,
    private val view: ReaderState,
    private val edge: IndexHolder,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return ::turn.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    private suspend fun turn() {
        if (forward) view.nextSection() else view.prevSection()
    }
}

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * PathRemovalTask's database step, run after a book's file was deleted: the book is marked
 * missing, so its state, tags and notes stay for a copy found again, as the app's
 * orphan cleanup keeps them. What `force` changes here no file tells; the step is the same.
 */
class PathRemovalBlock(
    private val repository: BookRepository2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val path: String,
    @Suppress("unused") private val force: Boolean,
) : SuspendFunction2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (suspend { repository.database.bookDao().setMissing(path, true) }).startCoroutineUninterceptedOrReturn(continuation)
}

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A book's content as the reader would open it (WidgetUpdateAction runs kind 9 off the main
 * thread): the path while the book is there (a file that exists, or a content URI), else null.
 */
class PageCountCoroutine(
    private val path: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : SuspendFunction2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (suspend { content() }).startCoroutineUninterceptedOrReturn(continuation)

    private fun content(): String? =
        if (path.startsWith("content:") || java.io.File(path).isFile) path else null
}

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
    private var store: CloudStore? = null
    private var callback: Callback1? = null

    /** Kind 2 (SwitchFunction1): counts the account's books and marks in the cloud and reports them, or the failure, to callback. */
    constructor(store: CloudStore, accountId: String, callback: Callback1, completion: Continuation<*>?, kind: Byte) :
        this(accountId, completion, kind.toInt()) {
        this.store = store
        this.callback = callback
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (suspend { if (store != null) count() else content() }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun count(): Any? {
        val cloud = store!!
        val counted = runCatching { cloud.countItems() }
        return callback!!.invoke(counted.getOrElse { OutcomeFailure(it) })
    }

    private fun content(): String? =
        if (path.startsWith("content:") || java.io.File(path).isFile) path else null
}

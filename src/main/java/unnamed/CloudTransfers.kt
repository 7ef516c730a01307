package unnamed

import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The book to open once the cloud shelf's transfers are done (WidgetUpdateAction mode 0): waits
 * until no transfer runs, then gives the book's path; the form with the caller's continuation.
 */
fun CloudShelfRepository.transfersState(bookId: String, continuation: Continuation<Any?>): Any? =
    (suspend {
        transfers.first { it.isEmpty() }
        bookId
    }).startCoroutineUninterceptedOrReturn(continuation)

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * PathRemovalTask's database step, run in one transaction after a book's file was deleted: the
 * book is marked missing, so its state, tags and notes stay for a copy found again; with force
 * every row of the path goes.
 */
class PathRemovalBlock(
    private val repository: BookRepository2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val path: String,
    private val force: Boolean,
) : SuspendFunction2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (suspend { remove() }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun remove() {
        val dao = repository.database.bookDao()
        if (!force) {
            dao.setMissing(path, true)
            return
        }
        DatabaseCalls.performSuspending(dao.db, false, true) { connection ->
            for (table in listOf("BOOK", "BOOK_STATE", "BOOK_TAG", "BOOKMARK", "PDF_ANNOTATION")) {
                SqlHelper.execute(connection, "DELETE FROM $table WHERE PATH = ?", arrayOf(path))
            }
        }
    }
}

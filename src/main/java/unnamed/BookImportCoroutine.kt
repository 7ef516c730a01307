package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The library import that [ProcessLifecycleLauncher] runs on the IO dispatcher: the book folders
 * are scanned into the library by the library's scanner (one scan at a time); with [force], every book's metadata is then read again, not only
 * that of books whose metadata was never read.
 */
class BookImportCoroutine(
    val bookRepository: BookRepository2,
    continuation: Continuation<*>?,
    val force: Boolean
) : f07(2, continuation), Function2<Any?, Any?, Any?> {
    var started: Boolean = false

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*>? =
        BookImportCoroutine(bookRepository, completion, force)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>?) as BookImportCoroutine).invokeSuspend(in7.a)

    override fun invokeSuspend(result: Any?): Any? {
        t2b.F(result)
        if (started) return in7.a
        started = true
        val outcome = (suspend { import() }).startCoroutineUninterceptedOrReturn(this)
        return if (outcome == a71.COROUTINE_SUSPENDED) outcome else in7.a
    }

    private suspend fun import() {
        LibraryScanner.runScan(bookRepository)
        if (force) {
            for (book in bookRepository.database.bookDao().getAll()) bookRepository.refresh(book.path, true)
        }
        bookRepository.refreshLibrary()
    }
}

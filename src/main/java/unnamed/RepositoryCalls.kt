package unnamed

import kotlin.coroutines.Continuation

/** The library the reader's note editor saves to. */
val ReaderState.repository: BookRepository get() = BookRepository2.getInstance()

/**
 * Saves a note through saveDatabase: the bookmark [ownerId] takes its first 120 characters, the
 * annotation [entryId] all of it. Called with its own continuation, as the editors' state machines do.
 */
fun BookRepository.saveNote(ownerId: Long?, entryId: Long?, note: String?, completion: Continuation<*>): Any? =
    suspendCall(completion) { saveDatabase(ownerId, entryId, this as BookRepository2, note ?: "", System.currentTimeMillis()) }

/** Whether every path of [items] is a book of the library. */
fun BookRepository.checkItems(items: Collection<*>, completion: Continuation<*>): Any? =
    suspendCall(completion) { items.all { it is String && database.bookDao().findById(it) != null } }

/** Sets the keywords of the book at [path] (the values joined by the caller). */
fun BookRepository.updateValue(path: String?, value: String, completion: Continuation<*>): Any? =
    suspendCall(completion) {
        if (path != null) {
            DatabaseCalls.performSuspending(database.bookDao().db, false, true) { connection ->
                SqlHelper.execute(connection, "UPDATE BOOK SET KEYWORDS = ? WHERE PATH = ?", arrayOf(value, path))
            }
        }
    }

/** Moves the annotation [id] to the page [page]. */
suspend fun BookRepository.goToPageIndex(id: Long, page: Int) =
    database.pdfAnnotationDao().savePage(id, page, System.currentTimeMillis())

/** goToPageIndex called with the caller's continuation. */
fun BookRepository.savePage(id: Long, page: Int, completion: Continuation<*>): Any? = suspendCall(completion) { goToPageIndex(id, page) }

/** Adds the annotation row [item] (saveBookmark), called with the caller's continuation. */
fun BookRepository.insert(item: BookItem, completion: Continuation<*>): Any? = suspendCall(completion) { saveBookmark(item) }

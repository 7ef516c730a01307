package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Bookmarks an annotation (DispatchLambda mode 24): the bookmark's text is the first 120 characters
 * of the annotation's text, at the annotation's page (page / (pages - 1), the fraction seekToFraction
 * reads); the entered text is its page text. A bookmark of that text that exists already gets the new
 * page text.
 */
class BookmarkLambda(
    private val item: BookItem,
    private val reader: ReaderState,
    private val pageText: String,
    private val existingId: Long?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pages = reader.pageCount.intValue
        val percent = if (pages > 1) item.page.toFloat() / (pages - 1) else 0f
        BookRepository2.getInstance().database.bookmarkDao().save(existingId, reader.bookPath, Text.take(120, item.text), percent, pageText)
    }
}

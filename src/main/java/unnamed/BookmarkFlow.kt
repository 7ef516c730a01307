package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The bookmark records of the reader's book as they change (the bookmarks popup collects it):
 * whatever the reader's bookmarkRows gives (the BOOKMARK rows of its book).
 */
class BookmarkFlow(private val state: ReaderState) : Flow<List<Bookmark2>> {
    override suspend fun collect(collector: FlowCollector<List<Bookmark2>>) = state.bookmarkRows().collect(collector)
}

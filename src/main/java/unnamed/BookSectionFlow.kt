package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The rows of a library list (ComposeListRenderer.bookList) as a flow: each result of the query
 * is emitted as the pair of its sort keys (the sort mode and whether it descends) and its books.
 */
class BookSectionFlow(
    @JvmField val query: BookListQuery,
    @JvmField val sort: SortMode,
    @JvmField val filter: FilterType,
    @JvmField val descending: Boolean,
    @JvmField val repository: BookRepository,
    @JvmField val source: String,
) : b82 {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        query.invoke(FlowCollector { rows -> collector.emit(c15(listOf(sort, descending), rows)) }, 0)
    }
}

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The library's groups by a metadata field (its authors, or their family names), as MetaGroups:
 * the books' rows of the field (BookTimestampCollector.observeBooks: the field's column as VALUE,
 * the book's path and key) of the given formats (all when null), each read again after a change,
 * gathered into tags and counted by DispatchCollector kind 3.
 */
fun BookRepository2.groupBooksBy(field: MetadataField, extensions: Collection<*>?): Flow<List<MetaGroup>> = flow {
    val downstream = this
    @Suppress("UNCHECKED_CAST")
    BookTimestampCollector.observeBooks(
        this@groupBooksBy, extensions as Collection<String>?, field, field.column,
        DispatchCollector(FlowCollector2 { downstream.emit(it as List<MetaGroup>) }, field, 3)
    )
}

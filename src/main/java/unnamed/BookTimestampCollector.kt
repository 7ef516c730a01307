package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.math.max

/**
 * Emits book rows grouped by a text, limited to books where a given [MetadataField] is set,
 * and resolves recently used books ordered by their latest timestamp.
 */
object BookTimestampCollector {

    suspend fun observeBooks(
        repository: BookRepository2,
        extensions: Collection<String>?,
        timestampField: MetadataField,
        groupByText: String,
        collector: FlowCollector<List<Book>>
    ) {
        val dao = repository.database.bookDao()

        val args = mutableListOf<String>()
        val extFilter = StringBuilder(BookRepository2.filterCondition(FilterType.ALL, false))
        formatCondition(extensions, extFilter, args)
        extFilter.append(BookRepository2.hideInLibrarySql(false))
        extFilter.append(" AND ${timestampField.column} IS NOT NULL")
        val query = BoundaryDelegate(
            "SELECT $groupByText AS VALUE, ${BookRepository2.reflowPathSql()} AS NAME, COALESCE(s.BOOK_KEY, b.PATH) AS ONE FROM BOOK b LEFT JOIN BOOK_STATE s ON s.PATH = b.PATH WHERE $extFilter",
            args
        )
        val sql = query.sql
        @Suppress("UNCHECKED_CAST")
        collector.emitAll(
            RoomFlows.createFlow(
                dao.db,
                true,
                arrayOf("BOOK", "BOOK_STATE", "BOOK_TAG"),
                LibraryQuery(sql, query, null, 2.toByte())
            ) as Flow<List<Book>>
        )
    }

    /** Narrows a query to the books of the given formats (the library's lists and groups): their EXT or its zipped form in the set. */
    fun formatCondition(extensions: Collection<String>?, extFilter: StringBuilder, args: MutableList<in String>) {
        // Only filter by extension when a subset of the known formats is requested
        if (extensions != null && !extensions.containsAll(BookFormats.BOOK_EXTENSIONS)) {
            if (extensions.isEmpty()) {
                // An explicitly empty extension set appends a false condition, so no rows match.
                extFilter.append(" AND 0")
            } else {
                // Each extension also matches its zipped form, e.g. ["pdf", "epub"] gives four
                // values and "?,?,?,?".
                val formats = extensions + extensions.map { "$it.zip" }
                args.addAll(formats)
                // One placeholder per value keeps extensions bound as arguments instead of
                // concatenated into the SQL.
                val argString = formats.joinToString(",") { "?" }
                extFilter.append(" AND b.EXT IN (${argString})")
            }
        }
    }

    suspend fun distinctBooks(
        repository: BookRepository2,
        current: List<BookRecentRecord>,
        historical: List<BookRecentRecord>
    ): List<Book> {
        // Keep the latest timestamp per book
        val timestamps = HashMap<String, Long>()
        (current + historical).forEach {
            // Duplicate keys keep the larger timestamp, e.g. 100 and 250 give 250; a missing entry
            // starts at 0.
            timestamps[it.bookKey] = max(timestamps[it.bookKey] ?: 0L, it.timestamp)
        }
        return BookRepository2.byPipelineKey(
            BookRepository2.byDisplayKey(
                timestamps.entries.sortedByDescending { it.value }.mapNotNull {
                    runCatching { repository.refreshBook(it.key) }.getOrNull()
                }
            )
        )
    }

}

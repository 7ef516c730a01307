package unnamed

import java.util.ArrayList
import java.util.Arrays
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

/**
 * Emits the BOOK + BOOK_STATE rows that match the given filters, in the given
 * sort order, and re-queries whenever the observed tables change.
 */
class BookListQuery(
    val dao: BookRepository2,
    val authorFilter: String,
    val tagFilter: String?,
    val readFilter: FilterType,
    val sortOrder: SortMode,
    val ascending: Boolean,
    val libraryPaths: Collection<*>?,
    /** The library's formats (LibraryScreenState's, from the library settings); null lists every format. */
    val formats: Collection<String>? = null,
) {
    /**
     * @param scope receives the query results.
     * @param count not used.
     */
    suspend fun invoke(scope: FlowCollector<Any?>, count: Int) {
        val author: String = this.authorFilter
        val tag: FilterType = this.readFilter
        val tagVal: SortMode = this.sortOrder
        val args = ArrayList<Any?>()
        val baseTag2 = this.tagFilter
        // baseSql is true when there is no usable tag filter (null or blank).
        val baseSql = baseTag2 == null || baseTag2.isBlank()
        val allBooks = !baseSql

        // The second argument is true when a tag filter is set or the author filter narrows the
        // result.
        val fqWhere = BookRepository2.filterCondition(tag, !baseSql || BookRepository2.isNarrowingFilter(author))
        val `where` = StringBuilder(fqWhere)
        dao.addSelectionFilter(author, `where`, args)
        // Deleted tag rows never match, and the tag is bound as a parameter after the author
        // filter's arguments.
        if (!baseSql) {
            `where`.append(" AND ")
            val sqT1 = "EXISTS (SELECT 1 FROM BOOK_TAG bt WHERE bt.PATH = b.PATH AND bt.TAG = ? AND bt.DELETED = 0)"
            `where`.append(sqT1)
            args.add(baseTag2 ?: "")
        }
        // Without a tag filter, ALL and UNREAD are limited to the library paths.
        if ((tag == FilterType.ALL || tag == FilterType.UNREAD) && baseSql && !BookRepository2.isNarrowingFilter(author)) {
            val hLib = BookRepository2.libraryPathsClause(libraryPaths)
            `where`.append(hLib)
        }

        // A tag filter being present is passed on as allBooks.
        if (tag == FilterType.ALL || tag == FilterType.UNREAD) {
            val hideCovers = BookRepository2.hideInLibrarySql(allBooks)
            `where`.append(hideCovers)
        }
        BookTimestampCollector.formatCondition(formats, `where`, args)
        // The EXCLUDED filter skips every extra clause from SqlFilterParts.
        if (tag != FilterType.EXCLUDED) {
            // Parts are joined with no separator and appended as they are, so each mapped part
            // brings its own connective. A duplicate hides a book only when the list holds it too:
            // the part repeats the conditions so far for it, with their arguments.
            val s = SqlFilterParts.all().joinToString("", transform = FilterClauseMapper(dao, `where`.toString()))
            `where`.append(s)
            if (s.isNotEmpty()) args.addAll(args.toList())
        }

        val colEx = sortOrder == SortMode.RECENT_TIME
        val dir = if (ascending) "ASC" else "DESC"
        val orderBy = StringBuilder()
        if (colEx) {
            // Books that were never read come last.
            "(s.READ_TIME IS NULL), ".also { orderBy.append(it) }
        }
        // Gives "column [COLLATE NOCASE] ASC|DESC", for example "(s.READ_TIME IS NULL), col DESC".
        sortOrder.orderColumn.also { orderBy.append(it) }
        if (sortOrder.noCase) {
            " COLLATE NOCASE".also { orderBy.append(it) }
        }
        (' ').also { orderBy.append(it) }
        dir.also { orderBy.append(it) }
        // Tie-breakers are always ascending, whatever the main direction.
        if (tagVal == SortMode.SERIES) {
            ", b.SERIES_INDEX ASC".also { orderBy.append(it) }
        }
        if (tagVal == SortMode.AUTHOR_LAST_NAME) {
            ", b.AUTHOR COLLATE NOCASE ASC".also { orderBy.append(it) }
        }
        // Title is the final tie-breaker unless it is already the main key.
        if (tagVal != SortMode.TITLE) {
            ", b.TITLE COLLATE NOCASE ASC".also { orderBy.append(it) }
        }
        // READER_PAGES is NULL when there is no CFI and PAGES is 10000; ANNOTATION is always NULL.
        val sql = "SELECT b.PATH, b.FILE_NAME, b.EXT, b.SIZE, b.DATE, b.TITLE, b.AUTHOR, " +
            "b.AUTHOR_LAST_NAME, b.SERIES, b.SERIES_INDEX, b.GENRE, b.LANG, " +
            "b.PUBLISHER, b.YEAR, b.PUBDATE, b.CREATED, b.PAGES, b.KEYWORDS, " +
            "NULL AS ANNOTATION, b.ISBN, " +
            "CASE WHEN COALESCE(s.LIBRARY, b.SCANNED) = 1 THEN 1 ELSE 0 END AS IN_LIBRARY, s.FAVORITE_TIME, " +
            "COALESCE(s.RECENT, 0) AS RECENT, s.READ_TIME, s.PROGRESS, " +
            "COALESCE(s.IS_READ, 0) AS IS_READ, " +
            "CASE WHEN s.CFI IS NULL AND s.PAGES = 10000 THEN NULL ELSE s.PAGES END AS READER_PAGES, " +
            "s.DRIVE_ID, s.BOOK_KEY, " +
            "(SELECT GROUP_CONCAT(t.TAG, ',') FROM BOOK_TAG t " +
            "WHERE t.PATH = b.PATH AND t.DELETED = 0) AS TAGS " +
            "FROM BOOK b LEFT JOIN BOOK_STATE s ON s.PATH = b.PATH " +
            "WHERE " + `where` + " " + "ORDER BY " + orderBy
        val query = BoundaryDelegate(sql, args)
        // copyOf takes the first three observed tables and pads with null if there are fewer.
        val sims = BookRepository2.observedTables
        // Re-run the query whenever one of the observed tables changes.
        val adapted = dao.database.tracker().observe(Arrays.copyOf(sims, 3)).buffer(-1)
        val da = adapted.map { dao.runQuery(query) }
        scope.emitAll(da)
    }
}

package unnamed

/** The clauses every library list but EXCLUDED adds: duplicates of a book hidden, as set. */
enum class SqlFilterParts {
    DUPLICATES;

    companion object {
        @JvmStatic
        fun all(): List<SqlFilterParts> = entries
    }
}

/** The SQL of a part, with its own connective, or nothing where the setting is off; [listed] is the list's condition on b and s. */
class FilterClauseMapper(val dao: BookRepository2, val listed: String = "1") : (SqlFilterParts) -> CharSequence {
    override fun invoke(part: SqlFilterParts): CharSequence = when (part) {
        SqlFilterParts.DUPLICATES -> if (!AppSettings.isHideDuplicates()) "" else {
            val same = if (AppSettings.isDuplicatesByAuthorTitle()) {
                "((d.KEY IS NOT NULL AND d.KEY = b.KEY) OR (d.TITLE IS NOT NULL AND d.TITLE = b.TITLE AND COALESCE(d.AUTHOR, '') = COALESCE(b.AUTHOR, '')))"
            } else {
                // The other choice, "Duplicates by file name": the same file or the same file name.
                "((d.KEY IS NOT NULL AND d.KEY = b.KEY) OR d.FILE_NAME = b.FILE_NAME)"
            }
            // The duplicate d must be on the list too (its own condition, in a query of its own b and s): a copy taken
            // out of the library, not starred or of a format not listed hides no other copy.
            val onList = "SELECT b.PATH FROM BOOK b LEFT JOIN BOOK_STATE s ON s.PATH = b.PATH WHERE $listed"
            " AND NOT EXISTS (SELECT 1 FROM BOOK d WHERE $same AND d.MISSING = 0 AND d.PATH < b.PATH AND d.PATH IN ($onList))"
        }
    }
}

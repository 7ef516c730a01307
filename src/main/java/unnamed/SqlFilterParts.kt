package unnamed

/** The clauses every library list but EXCLUDED adds: duplicates of a book hidden, as set. */
enum class SqlFilterParts {
    DUPLICATES;

    companion object {
        @JvmStatic
        fun all(): List<SqlFilterParts> = entries
    }
}

/** The SQL of a part, with its own connective, or nothing where the setting is off. */
class FilterClauseMapper(val dao: BookRepository2) : (SqlFilterParts) -> CharSequence {
    override fun invoke(part: SqlFilterParts): CharSequence = when (part) {
        SqlFilterParts.DUPLICATES -> if (!AppSettings.isHideDuplicates()) "" else {
            val same = if (AppSettings.isDuplicatesByAuthorTitle()) {
                "((d.KEY IS NOT NULL AND d.KEY = b.KEY) OR (d.TITLE IS NOT NULL AND d.TITLE = b.TITLE AND COALESCE(d.AUTHOR, '') = COALESCE(b.AUTHOR, '')))"
            } else {
                "(d.KEY IS NOT NULL AND d.KEY = b.KEY)"
            }
            " AND NOT EXISTS (SELECT 1 FROM BOOK d WHERE $same AND d.MISSING = 0 AND d.PATH < b.PATH)"
        }
    }
}

/*
 * Each branch prepares one DELETE, steps it once, reads changedRowCount from the connection and
 * closes the statement in finally, even when step throws. Variant 0 removes BOOK_STATE rows whose
 * per-book fields are all empty or zero and whose path has no live BOOK_TAG row. Variant 1 removes
 * soft-deleted tags whose path has no state row. Any other variant removes unscanned BOOK rows
 * that no state, tag, bookmark or annotation row references.
 */
package unnamed

/**
 * Deletes rows that are no longer referenced; [variant] selects which table is cleaned.
 * Returns the number of deleted rows.
 */
class CleanupOrphanRows(
    val variant: Byte,
) {

    suspend operator fun invoke(connection: Database): Int {
        // Any value other than 0 and 1, negative bytes included, takes the BOOK branch.
        return when (variant.toInt()) {
            0 -> {
                val statement =
                    connection.prepare(
                        "DELETE FROM BOOK_STATE WHERE DIRTY = 0 AND FAVORITE_TIME IS NULL AND RECENT = 0 AND READ_TIME IS NULL AND PROGRESS IS NULL AND PAGES IS NULL AND LIBRARY IS NULL AND IS_READ = 0 AND DRIVE_ID IS NULL AND PATH NOT IN (SELECT PATH FROM BOOK_TAG WHERE DELETED = 0)",
                    )
                try {
                    statement.step()
                    // The count is read before the finally closes the statement, and it is the
                    // branch's value, so it is what the method returns.
                    changedRowCount(connection)
                } finally {
                    statement.close()
                }
            }
            1 -> {
                val statement =
                    connection.prepare(
                        "DELETE FROM BOOK_TAG WHERE DELETED = 1 AND PATH NOT IN (SELECT PATH FROM BOOK_STATE)",
                    )
                try {
                    statement.step()
                    changedRowCount(connection)
                } finally {
                    statement.close()
                }
            }
            else -> {
                val statement =
                    connection.prepare(
                        "DELETE FROM BOOK WHERE SCANNED = 0 AND PATH NOT IN (SELECT PATH FROM BOOK_STATE) AND PATH NOT IN (SELECT PATH FROM BOOK_TAG) AND PATH NOT IN (SELECT PATH FROM BOOKMARK) AND PATH NOT IN (SELECT PATH FROM PDF_ANNOTATION)",
                    )
                try {
                    statement.step()
                    changedRowCount(connection)
                } finally {
                    statement.close()
                }
            }
        }
    }
}

package unnamed

/**
 * The body of the text write that saveDatabase runs on a DAO's connection, stamped as changed
 * (STAMP and DIRTY): kind 0 sets a bookmark's TEXT, kind 2 a PDF annotation's.
 */
class TaggedStatement(
    private val text: String,
    private val stamp: Long,
    private val id: Long,
    completion: Any?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(connection: Any?, completion: Any?): Any? {
        val sql = if (kind == 0) "UPDATE BOOKMARK SET TEXT = ?, STAMP = ?, DIRTY = ? WHERE ID = ?"
        else "UPDATE PDF_ANNOTATION SET TEXT = ?, STAMP = ?, DIRTY = ? WHERE ID = ?"
        SqlHelper.execute(connection as Database, sql, arrayOf(text, stamp, stamp, id))
        return Unit
    }
}

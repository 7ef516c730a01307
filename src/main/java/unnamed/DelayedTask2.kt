/*
 * Writes the tag text for the session's identity through the view model's repository: variant 0
 * calls storeText, and every other variant calls replaceText.
 */
package unnamed

class DelayedTask2(
    private val timing: PdfViewModel,
    private val session: BookItem,
    private val tag: String,
    private val variant: Byte,
) {
    suspend fun run() {
        val queries: LibraryRepository = timing.insertBookmarkQueries
        val id: Long = session.identity
        when (variant.toInt()) {
            0 -> queries.storeText(id, tag)
            1 -> queries.replaceText(id, tag)
            else -> queries.replaceText(id, tag)
        }
    }
}

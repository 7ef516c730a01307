package unnamed

import kotlinx.coroutines.launch

/** The selection panel's writes to an open note's PDF_ANNOTATION row, run in the library's background scope. */
object NoteWrites {
    /** The note takes the colour (ColorSelectAction). */
    @JvmStatic
    fun saveColor(item: BookItem, color: Int) {
        BookRepository2.scope.launch {
            BookRepository2.getInstance().database.pdfAnnotationDao().saveStyle(item.id, color, item.rects, System.currentTimeMillis())
        }
    }

    /** The note's text is replaced (NoteSaveHandler). */
    @JvmStatic
    fun saveText(item: BookItem, text: String) {
        BookRepository2.scope.launch {
            BookRepository2.getInstance().database.pdfAnnotationDao().saveText(item.id, text, System.currentTimeMillis())
        }
    }
}

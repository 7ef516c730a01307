package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Wraps the open callback of an intent that carries the other reader's annotations
 * ("librera.annotations", a JSON array): they are stored for the book first, then it opens.
 */
class AnnotationsCallback(
    private val onOpen: Callback1,
    private val activity: HostActivity,
    private val annotationsJson: String,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Callback1 {
    override fun invoke(params: Any?): Any? {
        val book = params as BookOpenParams?
        if (book == null) {
            onOpen.invoke(null)
        } else {
            CoroutineScopes.lifecycleScope(activity).launch {
                withContext(Dispatchers.IO) {
                    @Suppress("UNCHECKED_CAST")
                    val notes = AnnotationJsonIO.parseAnnotationList(annotationsJson, book.path) as List<Note>
                    countTasksWithOffset(notes, activity)
                }
                onOpen.invoke(book)
            }
        }
        return UnitValue.INSTANCE
    }
}

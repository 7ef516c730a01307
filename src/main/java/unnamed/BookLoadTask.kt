package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * BookInfoProvider's reads of a book through its format, run on the IO dispatcher: kind 0 its
 * metadata, kind 1 its cover image's bytes.
 */
class BookLoadTask(
    private val format: BookFormat,
    private val file: BookFile2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        if (kind == 0) format.load(file) else format.extractImage(file)
}
